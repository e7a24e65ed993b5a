/*
 * Holds the carousel's auto-scrolling pager, set once in the constructor, and the bindable
 * CarouselViewModel. The third argument to ViewDataBinding reserves six slots for observable
 * fields watched through updateRegistration.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;

/**
 * The generated base of the carousel row's binding (layout carousel, TabPagerBinding): the
 * auto-scrolling pager and the bound CarouselViewModel (variable 6).
 */
public abstract class BaseTabPagerBinding extends ViewDataBinding {
    public final AutoScrollViewPager viewPager;
    @Bindable
    protected CarouselViewModel viewModel;

    protected BaseTabPagerBinding(final Object bindingComponent, final View root, final AutoScrollViewPager viewPager) {
        super(bindingComponent, root, 6);
        this.viewPager = viewPager;
    }
}
