package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class for several merged lambdas, selected by clickKind. In the build: kind 7,
 * the search's empty-result button. Left out because they can't compile yet: kinds 0 to 6 (their
 * holders ActionLinkHolder, ActionButtonHolder, InfoItemHolder, ModuleHolder, TabHolder,
 * TeaserHolder, ShareHolder are missing, WidgetHelpers is not built), 8 (OnboardingViewModel,
 * missing), 9 (SettingsViewModel, not built) and the default (TvVideoViewModel, not built).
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
        }
    }
    
    public ClickHandler3(Object target, int clickKind) {
        this.clickKind = clickKind;
        this.target = target;
    }
}
