/*
 * Abstract data binding for the main screen. It holds the inflated tab bar and view pager, keeps
 * the bindable main view model for a subclass to bind, and inflates the activity_main layout
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.ui.MainViewModel;
import dk.tallazo.tv2regionerne.ui.views.ShpViewPager;

/**
 * Binding of layout activity_main: the tab pager and the tab bar of the main screen. MainTabsBinding
 * is its implementation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ShpViewPager viewPager;

    @Bindable
    protected MainViewModel viewModel;

    protected ActivityMainBinding(Object component, View root, TabLayout tabLayout, ShpViewPager viewPager) {
        // 5 is the number of observable fields ViewDataBinding may track for this binding.
        super(component, root, 5);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
