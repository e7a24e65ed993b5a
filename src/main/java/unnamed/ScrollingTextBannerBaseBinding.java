/*
 * Keeps the banner's three views by reference for subclasses and stores the view model under
 * @Bindable, leaving setViewModel to subclasses. The 1 passed up lets the binding track one
 * observable field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.InterceptingConstraintLayout;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView;

/**
 * The generated base of the page banner's binding (layout scrolling_text_banner): the banner, its
 * scrolling text and the bound ScrollingTextBannerViewModel (variable 6).
 */
public abstract class ScrollingTextBannerBaseBinding extends ViewDataBinding {
    public final InterceptingConstraintLayout container;
    public final TextView bannerText;
    public final OscillatingScrollView scrollView;
    /**
     * Protected and without a getter in this class, so only subclasses read it.
     */
    @Bindable
    protected ScrollingTextBannerViewModel viewModel;

    protected ScrollingTextBannerBaseBinding(final Object bindingComponent, final View root, final InterceptingConstraintLayout container, final TextView bannerText, final OscillatingScrollView scrollView) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.bannerText = bannerText;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(final ScrollingTextBannerViewModel viewModel);
}
