/*
 * One listener class serves two row types: kind decides how target is cast and whose action is
 * dispatched. With any other kind, a tap does nothing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row's tap, by kind: 4 sends the banner's action (BannerModuleItem), 5 the horizontal list
 * item's (HorizontalListItemModel).
 */
public final class RetryCallback implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public RetryCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            // The cast throws ClassCastException when kind and the target's type disagree, for
            // example kind 4 with a HorizontalListItemModel.
            BannerModuleItem model = (BannerModuleItem) this.target;
            // Throws on a null target before getAction is reached.
            Intrinsics.checkNotNullParameter(model, "");
            ActionDispatchKt.dispatchAction(model.banner.getAction());
        } else if (this.kind == 5) {
            HorizontalListItemModel model = (HorizontalListItemModel) this.target;
            Intrinsics.checkNotNullParameter(model, "");
            ActionDispatchKt.dispatchAction(model.item.getAction());
        }
    }
}
