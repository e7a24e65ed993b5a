/*
 * Binds a MediaCollectionViewModel to the pager and its indicator. setVm marks bit 1 and requests
 * a rebind. executeBindings then sets the indicator's visibility and bottom margin and swaps the
 * pager's page callback for the view model's. No observable fields are registered, so only setVm
 * or invalidateAll trigger work, and the view model's values are read once per pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.BR;
import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;

/**
 * Binding of layout media_collection: the pager of the collection's media and its page indicator.
 * The indicator shows only for several media, above the caption area (the view model's
 * indicatorOffset from the bottom); the view model's page callback follows the pager.
 */
public class MediaCollectionBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabLayout indicator;
    public MediaCollectionView.MediaCollectionViewModel mVm;
    // the page callback registered on the pager, unregistered when the view model changes
    private ViewPager2.OnPageChangeCallback pageCallback;
    // 1 = vm, 2 = full rebind
    public long mDirtyFlags = -1L;

    public MediaCollectionBinding(DataBindingComponent component, View root) {
        // There are three mapped views: index 0 is the root, 1 the pager and 2 the indicator.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private MediaCollectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.pager = (ViewPager2) bindings[1];
        this.indicator = (TabLayout) bindings[2];
        // Tags are cleared after mapping so the views no longer carry binding tags.
        root.setTag(null);
        this.pager.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MediaCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.media_collection, root, attachToRoot);
    }

    public MediaCollectionView.MediaCollectionViewModel getVm() {
        return mVm;
    }

    public void setVm(MediaCollectionView.MediaCollectionViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than vm is refused.
        if (BR.vm == variableId) {
            setVm((MediaCollectionView.MediaCollectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaCollectionView.MediaCollectionViewModel vm = mVm;
        // Either bit (vm set, or full rebind) redoes all three steps.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setVisible(this.indicator, vm != null && vm.getHasMultipleItems());
            // The indicator's parent must give it margin layout params, or this cast fails.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.indicator.getLayoutParams();
            // For example, an indicatorOffset of 48 sets bottomMargin to 48 pixels, and a null
            // view model resets it to 0.
            params.bottomMargin = vm != null ? vm.getIndicatorOffset() : 0;
            this.indicator.setLayoutParams(params);
            ViewPager2.OnPageChangeCallback callback = vm != null ? vm.getHeaderItem() : null;
            // The old callback is removed before the new one is added, so the pager never holds
            // two. Setting the same callback again does nothing, and a null view model only
            // removes the old one.
            if (pageCallback != callback) {
                if (pageCallback != null) {
                    this.pager.unregisterOnPageChangeCallback(pageCallback);
                }
                pageCallback = callback;
                if (callback != null) {
                    this.pager.registerOnPageChangeCallback(callback);
                }
            }
        }
    }
}
