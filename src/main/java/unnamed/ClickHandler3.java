package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class for several merged lambdas, selected by clickKind. In the build: kind 7,
 * the search's empty-result button, and the default, a TV details episode's tap (its action). Left
 * out because they can't compile yet: kinds 0 to 6 (their holders ActionLinkHolder, ActionButtonHolder, InfoItemHolder, ModuleHolder, TabHolder,
 * TeaserHolder, ShareHolder are missing, WidgetHelpers is not built), 8 (OnboardingViewModel,
 * missing) and 9 (SettingsViewModel, not built).
 */
public final class ClickHandler3 implements View.OnClickListener {

    public final int clickKind;
    public final Object target;
    
    @Override
    public final void onClick(View view) {

        switch (clickKind) {
            case 7->{
                SearchViewModel2 model = (SearchViewModel2) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                model.searchResults.onNext(Unit.INSTANCE);
            }
            default->{
                TvVideoViewModel model = (TvVideoViewModel) target;
    
                Intrinsics.checkNotNullParameter(model, "");
                
                ActionDispatchKt.dispatchAction(model.tvVideo.action);
            }
        }
    }
    
    public ClickHandler3(Object target, int clickKind) {
        this.clickKind = clickKind;
        this.target = target;
    }
}
