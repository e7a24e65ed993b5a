/*
 * Data binding for a carousel layout: a root ConstraintLayout, an auto-scrolling pager and two tab
 * layouts, all fed from a CarouselViewModel. Each observable field and the view model variable
 * owns a bit in dirtyFlags. Change callbacks and setVariable set bits and request a rebind;
 * executeBindings then takes the bits, rereads only what they cover and pushes it to the views.
 * Bit 128 from invalidateAll is in every mask, so it refreshes everything.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerBinding extends BaseTabPagerBinding {
    public final TabLayout secondTabLayout;
    public final TabLayout tabLayout;
    /**
     * The callback added on the last view model refresh, kept so the next refresh can take it off
     * the pager before adding a new one.
     */
    public ViewPager2.OnPageChangeCallback pageListener;
    /**
     * Pending work bits: 1 autoScrolling, 2 selectedPosition, 4 isLightTheme, 8 themeField, 16
     * indicatorVisible, 32 isDarkTheme, 64 the view model variable, 128 everything.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TabPagerBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: 0 the root layout, 1 the pager, 2 the first tab layout, 3
        // the second tab layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private TabPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AutoScrollViewPager) objArr[1]);
        this.dirtyFlags = -1;
        super.viewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) objArr[2];
        this.tabLayout.setTag(null);
        this.secondTabLayout = (TabLayout) objArr[3];
        this.secondTabLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 set above with 128, so the first pass runs every section.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are taken and cleared under the lock. A change arriving during the pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarouselViewModel carouselViewModel = this.viewModel;
        Boolean bool;
        Integer num;
        int itemPadding;
        int indicatorLayoutRes;
        AutoScrollViewPager.AutoScrollViewPagerViewModel autoScrollViewModel;
        int pageMargin;
        int initialPage;
        ViewPager2.OnPageChangeCallback eVar;
        boolean isLightTheme;
        boolean indicatorVisible;
        Theme theme;
        boolean isDarkTheme;
        // With none of the low eight bits set, every local keeps its default and no view is
        // touched below.
        if ((255 & j) != 0) {
            // 195 is 128|64|2|1: both observables are reread when either changed, the view model
            // was replaced, or everything was invalidated.
            if ((j & 195) != 0) {
                ObservableField observableField = carouselViewModel != null ? carouselViewModel.autoScrolling : null;
                ObservableField<Integer> observableField2 = carouselViewModel != null ? carouselViewModel.selectedPosition : null;
                // Ids 0 and 1 route later changes of these fields to the matching onFieldChange
                // cases; a null view model passes null.
                updateRegistration(0, observableField);
                updateRegistration(1, observableField2);
                bool = observableField != null ? (Boolean) observableField.get() : null;
                num = observableField2 != null ? observableField2.get() : null;
            } else {
                bool = null;
                num = null;
            }
            // 192 is 128|64. These plain fields are not observable, so they are reread only when
            // the view model is set or everything is invalidated. A null view model yields zeros
            // and nulls.
            if ((j & 192) != 0 && carouselViewModel != null) {
                itemPadding = carouselViewModel.itemPadding;
                indicatorLayoutRes = carouselViewModel.indicatorLayoutRes;
                autoScrollViewModel = carouselViewModel.autoScrollConfig;
                pageMargin = carouselViewModel.pageMargin;
                initialPage = carouselViewModel.initialPage;
                eVar = carouselViewModel.pageChangeCallback;
            } else {
                initialPage = 0;
                indicatorLayoutRes = 0;
                autoScrollViewModel = null;
                pageMargin = 0;
                eVar = null;
                itemPadding = 0;
            }
            // Masks 196, 200, 208 and 224 each add one observable bit to 192 (4, 8, 16 and 32),
            // registered under ids 2 to 5.
            if ((j & 196) != 0) {
                ObservableBoolean observableBoolean = carouselViewModel != null ? carouselViewModel.isLightTheme : null;
                updateRegistration(2, observableBoolean);
                isLightTheme = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                isLightTheme = false;
            }
            if ((j & 200) != 0) {
                ObservableField observableField3 = carouselViewModel != null ? carouselViewModel.themeField : null;
                updateRegistration(3, observableField3);
                theme = observableField3 != null ? (Theme) observableField3.get() : null;
            } else {
                theme = null;
            }
            if ((j & 208) != 0) {
                ObservableBoolean observableBoolean = carouselViewModel != null ? carouselViewModel.indicatorVisible : null;
                updateRegistration(4, observableBoolean);
                indicatorVisible = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                indicatorVisible = false;
            }
            if ((j & 224) != 0) {
                ObservableBoolean observableBoolean = carouselViewModel != null ? carouselViewModel.isDarkTheme : null;
                updateRegistration(5, observableBoolean);
                isDarkTheme = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                isDarkTheme = false;
            }
        } else {
            indicatorVisible = false;
            isDarkTheme = false;
            theme = null;
            bool = null;
            num = null;
            initialPage = 0;
            indicatorLayoutRes = 0;
            autoScrollViewModel = null;
            pageMargin = 0;
            eVar = null;
            isLightTheme = false;
            itemPadding = 0;
        }
        // Uses the same 192 mask as the plain-field read, so the pager's height, listener and
        // auto-scroll model change only together with the view model.
        if ((j & 192) != 0) {
            // initialPage holds the tallest item's height (see CarouselViewModel)
            BindingAdapters.setLayoutHeight(this.viewPager, initialPage);
            AutoScrollViewPager viewPager = this.viewPager;
            ViewPager2.OnPageChangeCallback previousListener = this.pageListener;
            Intrinsics.checkNotNullParameter(viewPager, "<this>");
            // Removing the previous callback first keeps one listener per binding. Without it,
            // each view model refresh would leave another callback attached.
            if (previousListener != null) {
                viewPager.getPageChangeListeners().remove(previousListener);
            }
            if (eVar != null) {
                viewPager.addPageChangeListener(eVar);
            }
            this.viewPager.setViewModel(autoScrollViewModel);
            /* The indicators' adapters (their tab layout linked to the pager, indicatorLayoutRes,
               pageMargin, itemPadding) are not in the code (WidgetHelpers not built): the tab
               layouts show no dots.
            BindingAdapters.setPadding(this.tabLayout, indicatorLayoutRes);
            BindingAdapters.setMargin(this.tabLayout, pageMargin);
            WidgetHelpers.setItemPadding(this.tabLayout, itemPadding, null);
            BindingAdapters.setPadding(this.secondTabLayout, indicatorLayoutRes);
            BindingAdapters.setMargin(this.secondTabLayout, pageMargin);
            WidgetHelpers.setItemPadding(this.secondTabLayout, itemPadding, null);
            */
        }
        if ((j & 208) != 0) {
            // The value read from indicatorVisible turns the pager's automatic scrolling on or
            // off.
            this.viewPager.setAutoScrollingEnabled(indicatorVisible);
        }
        // Moves the pager to selectedPosition. Nothing happens while the position is null or the
        // pager has no view model.
        if ((j & 195) != 0) {
            AutoScrollViewPager viewPager = this.viewPager;
                        Intrinsics.checkNotNullParameter(viewPager, "<this>");
            // A null autoScrolling value counts as false, which always takes the instant jump
            // below.
            boolean smoothScroll = bool != null ? bool.booleanValue() : false;
            if (num != null) {
                try {
                    AutoScrollViewPager.AutoScrollViewPagerViewModel model = viewPager.getViewModel();
                    if (model != null) {
                        selection:
                        {
                            if (smoothScroll) {
                                // The offset is the target minus the current item. With smooth
                                // scrolling on and current item 3, targets 2, 3 and 4 give -1, 0
                                // and 1 and animate, while target 5 gives 2 and jumps.
                                int offset = num.intValue() - viewPager.getBinding().viewPager.getCurrentItem();
                                // Neighbouring pages are scrolled to with animation
                                if (-1 <= offset && offset < 2) {
                                    viewPager.scrollToPage(num);
                                    break selection;
                                }
                            }
                            int position;
                            // Wrap-around with 5 items: the normal direction maps target 5 to 0,
                            // and the reversed direction maps 0 to 5. Other targets pass through
                            // unchanged.
                            if (model.getReverseScrollDirection()) {
                                position = num.intValue() == 0 ? model.getItemCount() : num.intValue();
                            } else {
                                position = num.intValue() == model.getItemCount() ? 0 : num.intValue();
                            }
                            // false moves there without animation.
                            viewPager.getBinding().viewPager.setCurrentItem(position, false);
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable from moving the pager is captured into a failure value and
                    // dropped, so it does not escape executeBindings.
                    ResultKt.createFailure(e);
                }
            }
        }
        if ((j & 200) != 0) {
            // The theme from themeField, possibly null, goes to the root layout whenever bit 8, 64
            // or 128 is pending.
            BindingAdapters.applyTheme(this.rootLayout, theme, null);
        }
        if ((j & 196) != 0) {
            // isLightTheme shows the first tab layout and isDarkTheme the second. Each defaults to
            // false when its observable or the view model is null.
            BindingAdapters.setVisible(this.tabLayout, isLightTheme);
        }
        if ((j & 224) != 0) {
            BindingAdapters.setVisible(this.secondTabLayout, isDarkTheme);
        }
        if ((j & 192) != 0) {
            // Saved last, so the next view model refresh can remove exactly this callback.
            this.pageListener = eVar;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bits set after the last pass began.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; since 128 is in every mask, the
            // next pass redoes all work anyway.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, final Object obj, int i2) {
        // i is the local id given to updateRegistration, and each case ORs that field's bit into
        // dirtyFlags. Unknown ids return false.
        switch (i) {
            case 0:
                return onChangeWViewModelAutoScrolling((ObservableField) obj, i2);
            case 1:
                return onChangeWViewModelSelectedPosition((ObservableField) obj, i2);
            case 2:
                return onChangeWViewModelIsLightTheme((ObservableBoolean) obj, i2);
            case 3:
                return onChangeWViewModelTheme((ObservableField) obj, i2);
            case 4:
                return onChangeWViewModelIndicatorVisible((ObservableBoolean) obj, i2);
            case 5:
                return onChangeWViewModelIsDarkTheme((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeWViewModelAutoScrolling(final Object obj, int i) {
        // Only change id 0 marks the field dirty; any other id returns false and sets nothing. The
        // same holds in the five handlers below.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeWViewModelSelectedPosition(final Object obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWViewModelIsLightTheme(final Object obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWViewModelTheme(final Object obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWViewModelIndicatorVisible(final Object obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWViewModelIsDarkTheme(final Object obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 6, the view model, is accepted; other ids return false and change
        // nothing.
        if (6 != i) {
            z = false;
        }
        else {
            this.viewModel = (CarouselViewModel) obj;
            synchronized (this) {
                // Bit 64 reruns the view model sections. notifyPropertyChanged then tells
                // observers of this binding, and a rebind is requested.
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        return z;
    }
}
