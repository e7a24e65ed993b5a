/*
 * Data binding that copies a view model's orientation and user-scrolling flag onto a ViewPager2.
 * Setting the view model or invalidating sets dirty bits and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then applies the values to the pager.
 * The constructor maps the root and pager views, clears their tags and invalidates so that the
 * first rebind applies state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;

public final class AutoScrollBinding2 extends AutoScrollBinding {

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. Starting at -1 (all
     * bits set) keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(AutoScrollViewPager.AutoScrollViewPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 6 is the property id of the view model variable, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int viewModelOrientation = 0;
        boolean viewModelUserScrollingEnabled = false;
        AutoScrollViewPager.AutoScrollViewPagerViewModel viewModel = this.viewModel;

        // With a null view model the defaults are still applied below, so the pager gets
        // orientation 0 (horizontal) and user input disabled.
        if ((dirtyFlags & 0x3) != 0 && viewModel != null) {
            viewModelUserScrollingEnabled = viewModel.getUserScrollingEnabled();
            viewModelOrientation = viewModel.getOrientation();
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.viewPager.setOrientation(viewModelOrientation);
            this.viewPager.setUserInputEnabled(viewModelUserScrollingEnabled);
        }
    }

    public AutoScrollBinding2(DataBindingComponent bindingComponent, View view) {
        // 2 is the number of views to map: index 0 is the root FrameLayout and index 1 is the
        // ViewPager2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private AutoScrollBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[1]);
        ((FrameLayout)bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(view);
        // Sets the full-invalidation bit so the first bind applies the view model values.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (6 == variableId) {
            setViewModel((AutoScrollViewPager.AutoScrollViewPagerViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
