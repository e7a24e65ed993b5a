/*
 * Routes clicks for three models through one listener class. kind picks the case, which casts
 * target to that model and reads the action or back stack it needs. A kind with no case does
 * nothing. A target of the wrong type fails with a ClassCastException on click.
 */
package unnamed;

import android.view.View;

import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several models; kind selects the branch, and target must be the
 * type that branch casts to.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LinkClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // A module header's button runs its action.
                ModuleHeaderItem item = (ModuleHeaderItem) target;
                Button button = item.header.getButton();
                // A header without a button dispatches a null action.
                ActionDispatchKt.dispatchAction(button != null ? button.getAction() : null);
                return;
            }
            case 6: {
                // The player page's title row: its series link opens the series.
                ArticleTitleViewModel model = (ArticleTitleViewModel) target;
                ArticleLink link = model.data.link;
                ActionDispatchKt.dispatchAction(link != null ? link.action : null);
                return;
            }
            case 8: {
                // The onboarding dialog's navigation icon: back on a deeper step, close on the
                // first.
                MyNewsOnboardingViewModel viewModel = (MyNewsOnboardingViewModel) target;
                // A null target passes the cast above and fails here.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Stack<MyNewsOnboardingDialogFragment.OptionGroup> stack = viewModel.backStack.getValue();
                // A stack of two or more steps, say the root and one option group, goes back one
                // step. A stack of one step, or no stack yet, emits on events instead.
                if (stack != null && stack.size() > 1) {
                    viewModel.onBackPressed.onClick(view);
                } else {
                    viewModel.events.setValue(Unit.INSTANCE);
                }
                return;
            }
        }
    }
}
