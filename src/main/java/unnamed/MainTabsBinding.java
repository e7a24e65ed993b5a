/*
 * Mirrors a MainViewModel onto a TabLayout, a ShpViewPager and the root ConstraintLayout. Each
 * input has one bit in `dirtyFlags`: 0x1 themeStore, 0x2 tabs, 0x4 observableTheme, 0x8
 * lastTabIndex, 0x10 selectedTab, 0x20 a new view model and 0x40 a full invalidation.
 * `onFieldChange`, `setViewModel` and `invalidateAll` only set bits and request a rebind.
 * `executeBindings` later takes and clears the bits under the lock, reads and re-registers only
 * the observables whose masks match, and then updates the matching views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.ui.MainViewModel;
import dk.tallazo.tv2regionerne.ui.views.ShpViewPager;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MainTabsBinding extends ActivityMainBinding {

    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with 0x40.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainTabsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 mapped views land in the array as index 0 root layout, 1 view pager and 2 tab
        // layout, which is the order the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private MainTabsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, ((TabLayout) bindings[2]), ((ShpViewPager) bindings[1]));
        this.tabLayout.setTag(null );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null );
        this.viewPager.setTag(null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in `executeBindings`, so the next pass refreshes every
            // view property.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object,
                                    int fieldId) {
        // These ids match the first argument of each `updateRegistration` call in
        // `executeBindings`: 0 themeStore, 1 tabs, 2 observableTheme, 3 lastTabIndex and 4
        // selectedTab. Case 0 casts to ThemeHolder, so the registered themeStore must be one at
        // run time.
        switch (localFieldId) {
            case 1: {
                return onChangeTabs((ObservableField<List<NavigationTab>>) object, fieldId);
            }
            case 3: {
                return onChangeLastTabIndex((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeObservableTheme((ObservableField<ColorPair>) object, fieldId);
            }
            case 4: {
                return onChangeSelectedTab((ObservableInt) object, fieldId);
            }
            case 0: {
                return onChangeThemeStore((ThemeManager.ThemeHolder) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTabs(ObservableField<List<NavigationTab>> Tabs, int fieldId) {
        // In data binding, fieldId 0 means the whole observable changed, so only that sets the
        // bit; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastTabIndex(ObservableInt LastTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableTheme(ObservableField<ColorPair> ObservableTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTab(ObservableInt SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeStore(ThemeManager.ThemeHolder themeStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id that `setViewModel` announces, is accepted; other ids return
        // false so the caller knows the variable was not set.
        if (6 == variableId) {
            setViewModel((dk.tallazo.tv2regionerne.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.tallazo.tv2regionerne.ui.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every mask in `executeBindings`, so swapping the view model rereads
            // and rebinds everything.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List vmTabsGet = null;
        MainViewModel vm = this.viewModel;
        int vmLastTabIndexGet = 0;
        int vmSelectedTabGet = 0;
        ObservableField<ColorPair> vmObservableTheme = null;
        ObservableField<Theme> vmThemeStore = null;
        ObservableField<List<NavigationTab>> vmTabs = null;
        TabLayout.OnTabSelectedListener vmTabSelectedListener = null;
        ObservableInt vmLastTabIndex = null;
        Theme themeStoreGet = null;
        ObservableInt vmSelectedTab = null;
        ColorPair observableThemeGet = null;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x65 covers themeStore (0x1), observableTheme (0x4), a new view model and full
            // invalidation; both theme observables are read together because the background color
            // needs both.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (vm != null) {
                        // read viewModel.themeStore
                        vmThemeStore = vm.themeStore;
                        // read viewModel.observableTheme
                        vmObservableTheme = vm.observableTheme;
                    }


                    // Re-registering moves the change listener onto the current objects, or drops
                    // it when they are null, so the old view model's fields stop triggering
                    // rebinds.
                    updateRegistration(0, vmThemeStore);
                    updateRegistration(2, vmObservableTheme);


                if (vmThemeStore != null) {
                    // read viewModel.themeStore.get()
                    themeStoreGet = vmThemeStore.get();
                }
                if (vmObservableTheme != null) {
                    // read viewModel.observableTheme.get()
                    observableThemeGet = vmObservableTheme.get();
                }
            }
            // The tab listener is a plain field, not an observable, so it is reread only for a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        vmTabSelectedListener = vm.tabListener;
                    }
            }
            // 0x62 adds the tabs bit, so a new list triggers a full tab rebuild.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read viewModel.tabs
                        vmTabs = vm.tabs;
                    }
                    updateRegistration(1, vmTabs);


                if (vmTabs != null) {
                    // read viewModel.tabs.get()
                    vmTabsGet = vmTabs.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read viewModel.lastTabIndex
                        vmLastTabIndex = vm.lastTabIndex;
                    }
                    updateRegistration(3, vmLastTabIndex);


                if (vmLastTabIndex != null) {
                    // read viewModel.lastTabIndex.get()
                    vmLastTabIndexGet = vmLastTabIndex.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (vm != null) {
                        // read viewModel.selectedTab
                        vmSelectedTab = vm.selectedTab;
                    }
                    updateRegistration(4, vmSelectedTab);


                if (vmSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    vmSelectedTabGet = vmSelectedTab.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tabLayout.setOnTabSelectedListener(vmTabSelectedListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // rebuild the tabs from the navigation tab list, none while it is null
            List tabs = vmTabsGet != null ? vmTabsGet : CollectionsKt.emptyList();
            TabLayout tabLayout = this.tabLayout;
            // Existing tabs are cleared first, so rebuilding never adds duplicates; take with 5
            // limits the tabs built from the list.
            tabLayout.removeAllTabs();
            tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP);
            // A single coordinator is shared by every tab built in this pass.
            TitleSizeCoordinator titleSizeCoordinator = new TitleSizeCoordinator(
                    DensityUtils.dpToPx(8), DensityUtils.dpToPx(11), DensityUtils.dpToPx(1));
            for (Iterator iterator = CollectionsKt.take(tabs, 5).iterator(); iterator.hasNext();) {
                NavigationTab navigationTab = (NavigationTab) iterator.next();
                TabLayout.Tab newTab = tabLayout.newTab();
                Context context = tabLayout.getContext();
                NavigationTabView tabView = new NavigationTabView(context);
                tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tabView.setTitleSizeCoordinator(titleSizeCoordinator);
                tabView.setTitle(navigationTab.getTitle());
                newTab.setCustomView(tabView);
                // prefer a raw animation, then a drawable, then the remote fallback icon
                int identifier = tabLayout.getContext().getResources()
                        .getIdentifier(navigationTab.getIcon().getName(), "raw", tabLayout.getContext().getPackageName());
                // `getIdentifier` returns 0 when no resource has that name and type, which moves
                // the lookup on to the next source.
                if (identifier != 0) {
                    tabView.setAnimation(Integer.valueOf(identifier));
                } else {
                    int drawableIdentifier = tabLayout.getContext().getResources()
                            .getIdentifier(navigationTab.getIcon().getName(), "drawable", tabLayout.getContext().getPackageName());
                    if (drawableIdentifier != 0) {
                        tabView.setIcon(DensityUtils.getDrawable(drawableIdentifier));
                    } else {
                        Context iconContext = tabLayout.getContext();
                        String fallbackUrl = navigationTab.getIcon().getFallbackUrl();
                        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(iconContext).load(fallbackUrl).diskCacheStrategy(DiskCacheStrategy.ALL).apply(ThemeColors.iconOptions());
                        request.into(new TabIconTarget(tabView));
                    }
                }
                newTab.setText(navigationTab.getTitle());
                newTab.setId(navigationTab.uiHashCode());
                // The second argument selects the tab, and it is true only while the layout is
                // still empty, so the first tab added becomes the selected one.
                tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);
            }
            this.viewPager.setNavigationTabs(tabs);
        }
        // This block runs after the rebuild, so when both run in one pass, as after
        // `invalidateAll`, the newly created tab views also get the theme.
        if ((dirtyFlags & 0x65L) != 0) {
            TabLayout tabLayout = this.tabLayout;
            int backgroundColor = ThemeColors.pickColor(themeStoreGet, observableThemeGet);
            tabLayout.setBackground(new ColorDrawable(backgroundColor));
            ColorStateList rippleColor;
            // The ripple color depends only on whether themeStore is DARK; a null theme takes the
            // second color.
            if (themeStoreGet == Theme.DARK) {
                rippleColor = ColorStateList.valueOf(DensityUtils.getColor(2131099728));
            } else {
                rippleColor = ColorStateList.valueOf(DensityUtils.getColor(2131099727));
            }
            tabLayout.setTabRippleColor(rippleColor);
            tabLayout.setSelectedTabIndicatorColor(ThemeColors.pickColor(themeStoreGet, ThemeColors.tabIndicator));
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View customView = tab != null ? tab.getCustomView() : null;
                // Tabs whose custom view is not a NavigationTabView are skipped.
                NavigationTabView tabView = customView instanceof NavigationTabView ? (NavigationTabView) customView : null;
                if (tabView != null) {
                    tabView.setTheme(themeStoreGet);
                }
            }
        }
        // 0x61 leaves out the observableTheme bit, because the root layout's theme depends only on
        // themeStore.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.applyTheme(this.rootLayout, themeStoreGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The value is 0 when the view model or its lastTabIndex observable is null.
            this.viewPager.setOffscreenPageLimit(vmLastTabIndexGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // selectedTab drives the pager position; the value is 0 when the view model or the
            // observable is null.
            this.viewPager.setCurrentPosition(vmSelectedTabGet);
        }
    }

}
