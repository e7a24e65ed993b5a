/*
 * The switch on kind picks how the target is cast and what happens. A kind with no case ignores
 * the click, and a target of the wrong class makes the click throw ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several models; kind selects the branch, and target must be the
 * type that branch casts to.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // A carousel item's sound overlay: the sound goes on or off.
                CarouselItemViewModel item = (CarouselItemViewModel) target;
                // A null target passes the cast but fails here with a NullPointerException naming
                // this$0.
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.toggleMute();
                return;
            }
            case 7: {
                // An onboarding option: toggles its check, its label, and tells its list.
                OptionItem item = (OptionItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The flipped value is computed once and used for both the field and the callback,
                // so updateLabel in between already sees the new state.
                boolean checked = !item.checked.get();
                item.checked.set(checked);
                item.updateLabel();
                item.onToggle.invoke(checked);
                return;
            }
        }
    }
}
