package unnamed;

import android.view.View;

import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import java.util.Stack;

public final class ClickHandler3 implements View.OnClickListener {

    public final int clickKind;
    public final Object target;
    
    @Override
    public final void onClick(View view) {

        switch (clickKind) {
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
            case 2->{
                InfoItemHolder model = (InfoItemHolder) target;
    
                cl1.e(model, "");
                
                WidgetHelpers.dispatchAction(model.item.getInfoAction());
            }
            case 3->{
                ModuleHolder model = (ModuleHolder) target;
    
                cl1.e(model, "");
                
                WidgetHelpers.dispatchAction(model.module.getAction());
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
            case 6->{
                ShareHolder model = (ShareHolder) target;
    
                cl1.e(model, "");
                
                String shareText = model.data.shareText;
                if (shareText != null) {
                    WidgetHelpers.dispatchAction(new Action.Share(shareText));
                }
            }
            case 7->{
                SearchViewModel model = (SearchViewModel) target;
    
                cl1.e(model, "");
                
                model.searchResults.e(ed4.a);
            }
            case 8->{
                OnboardingViewModel model = (OnboardingViewModel) target;
    
                cl1.e(model, "");
                
                ji2<Stack<MyNewsOnboardingDialogFragment.OptionGroup>> backStack = model.backStack;
    
                Stack<MyNewsOnboardingDialogFragment.OptionGroup> stack = backStack.d();
                if (stack != null) {
                    stack.pop();
                } else {
                    stack = null;
                }
    
                backStack.j(stack);
    
                MyNewsOnboardingDialogFragment.OptionGroup screen = model.peekScreen(model.backStack);
                if (screen != null) {
                    model.updateNavigation(screen);
                }
            }
            case 9->{
                SettingsViewModel model = (SettingsViewModel) target;
    
                cl1.e(model, "");
                
                Config config = model.configComponent.d();
                if (config != null) {
                    String privacyPolicy = config.privacyPolicy;
                    if (privacyPolicy != null) {
                        WidgetHelpers.dispatchAction(new Action.OpenBrowser(privacyPolicy));
                    }
                }
            }
            default->{
                TvVideoViewModel model = (TvVideoViewModel) target;
    
                cl1.e(model, "");
                
                WidgetHelpers.dispatchAction(model.tvVideo.action);
            }
        }
    }
    
    public ClickHandler3(Object target, int clickKind) {
        this.clickKind = clickKind;
        this.target = target;
    }
}
