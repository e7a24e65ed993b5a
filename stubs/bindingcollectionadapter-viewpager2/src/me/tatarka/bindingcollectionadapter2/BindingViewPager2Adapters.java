package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for bindingcollectionadapter-viewpager2's binding adapter (that library is not served
 * on Maven Central): binds a ViewPager2 to an item binding and a list. A ViewPager2 takes a
 * RecyclerView adapter, so the pages go through the core library's BindingRecyclerViewAdapter, one
 * per pager, which follows the list's changes.
 */
public final class BindingViewPager2Adapters {
    private BindingViewPager2Adapters() {
    }

    /**
     * diffConfig is never read in this stub, so items always go straight to setItems. The library
     * instead wraps them in an async-diffed list whenever a diffConfig is given.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
