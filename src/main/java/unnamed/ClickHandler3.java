/*
 * Routes a view click to one of several screen models, chosen by an integer kind fixed at
 * construction. onClick switches on clickKind and casts the shared target to the model type that
 * kind expects. Intrinsics.checkNotNullParameter then rejects a null target, and the model is used
 * to dispatch an Action, emit a search signal or step back through an onboarding back stack. Kind
 * and target must match: a mismatched pair fails with ClassCastException on the click, not when
 * the handler is built.
 */
package unnamed;

import android.view.View;

import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import androidx.lifecycle.MutableLiveData;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values without a case of their own go to the default branch.
     */
    public final int clickKind;
    /**
     * Its runtime type must be the one that clickKind's branch casts to.
     */
    public final Object target;
    
    @Override
    public final void onClick(View view) {

        // Arrow cases do not fall through, so one branch runs per click.
        switch (clickKind) {
            /* Kinds 0, 1, 4 and 5 need ActionLinkHolder, ActionButtonHolder,
               TabHolder and TeaserHolder (missing); left out until
               those compile (see README).
            case 0->{
                ActionLinkHolder model = (ActionLinkHolder) target;
    
                cl1.e(model, "");
                
                Action action = model.link.action;
                if (action != null) {
                    Analytics.INSTANCE.track(new TabDestination(action));
                }
            }
            case 1->{
                ActionButtonHolder model = (ActionButtonHolder) target;
    
                cl1.e(model, "");
                
                WidgetHelpers.dispatchAction(model.button.getAction());
            }
            case 4->{
                TabHolder model = (TabHolder) target;
    
                cl1.e(model, "");
                
                Action action = model.tab.getAction();
                if (action != null) {
                    Analytics.INSTANCE.track(new TabDestination(action));
                }
            }
            case 5->{
                TeaserHolder model = (TeaserHolder) target;
    
                cl1.e(model, "");
                
                WidgetHelpers.dispatchAction(model.teaser.getAction());
            }
            */
            case 6->{
                ArticleTitleViewModel model = (ArticleTitleViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                String shareText = model.data.shareUrl;
                // Articles without a share URL ignore the click.
                if (shareText != null) {
                    ActionDispatchKt.dispatchAction(new Action.Share(shareText));
                }
            }
            case 2->{
                HorizontalListItemModel model = (HorizontalListItemModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                ActionDispatchKt.dispatchAction(model.item.getInfoAction());
            }
            case 3->{
                NewsListItemModel model = (NewsListItemModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                ActionDispatchKt.dispatchAction(model.module.getAction());
            }
            case 7->{
                SearchViewModel2 model = (SearchViewModel2) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                // Pushes Unit into searchResults: the signal carries no data, only that a click
                // happened.
                model.searchResults.onNext(Unit.INSTANCE);
            }
            case 8->{
                MyNewsOnboardingViewModel model = (MyNewsOnboardingViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                MutableLiveData<Stack<MyNewsOnboardingDialogFragment.OptionGroup>> backStack = model.backStack;
    
                Stack<MyNewsOnboardingDialogFragment.OptionGroup> stack = backStack.getValue();
                if (stack != null) {
                    // Drops the current screen so the one below becomes the top; pop on an empty
                    // Stack throws EmptyStackException.
                    stack.pop();
                } else {
                    stack = null;
                }
    
                // Writes the same stack back so the LiveData notifies its observers, since pop
                // alone changes the stack without telling them.
                backStack.setValue(stack);
    
                // Reads the top after the pop; when peekScreen returns null, navigation is left as
                // it is.
                MyNewsOnboardingDialogFragment.OptionGroup screen = model.peekScreen(model.backStack);
                if (screen != null) {
                    model.updateNavigation(screen);
                }
            }
            case 9->{
                SettingsViewModel model = (SettingsViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                Config config = model.configComponent.cachedConfig();
                // If either the cached config or its privacy policy URL is absent, the click opens
                // nothing.
                if (config != null) {
                    String privacyPolicy = config.getPrivacyPolicy();
                    if (privacyPolicy != null) {
                        ActionDispatchKt.dispatchAction(new Action.OpenBrowser(privacyPolicy));
                    }
                }
            }
            case 11->{
                ScrollingTextBannerViewModel model = (ScrollingTextBannerViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                ActionDispatchKt.dispatchAction(model.action);
            }
            // Catches every kind without its own case, such as 10, so those handlers need a
            // TvVideoViewModel target.
            default->{
                TvVideoViewModel model = (TvVideoViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                ActionDispatchKt.dispatchAction(model.tvVideo.action);
            }
        }
    }
    
    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public ClickHandler3(Object target, int clickKind) {
        this.clickKind = clickKind;
        this.target = target;
    }
}
