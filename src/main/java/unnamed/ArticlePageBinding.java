/*
 * Binds an article page to its view model and view state: a RecyclerView of page items, a
 * container view and an included header layout. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * reads only the values whose bits are set, re-registers the observables it reads, and pushes the
 * results into the views. The header binding is invalidated, given the lifecycle owner and
 * executed together with this one, so both update in the same pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;
import dk.tallazo.tv2regionerne.feature_article.ui.views.ArticlePageContainer;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public final class ArticlePageBinding extends FragmentArticleBinding {
    /**
     * Bit layout: 1 theme, 2 item heights, 4 hasScrolled, 8 list items, 16 action factory (these
     * match localFieldId 0 to 4), 32 viewState, 64 viewModel, 128 full invalidation. Every mask
     * below is a sum of these bits, for example 164 = 128 + 32 + 4.
     */
    public long mDirtyFlags;
    public final ArticlePageContainer mboundView0;
    public final ToolbarBinding headerBinding;

    /**
     * Three bound views: the root at index 0, the RecyclerView at index 1, and the included header
     * layout at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"article_page_header"}, new int[]{2}, new int[]{R.layout.article_page_header});
    }

    public ArticlePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    /**
     * The slots in res follow the sIncludes layout. A wrong slot type fails here with
     * ClassCastException.
     */
    private ArticlePageBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        super(bindingComponent, root, (RecyclerView) res[1]);
        // This value is overwritten at once by invalidateAll, which sets only bit 128.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.mboundView0 = (ArticlePageContainer) res[0];
        this.mboundView0.setTag(null);
        this.headerBinding = (ToolbarBinding) res[2];
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so a full invalidation recomputes
            // every value and also runs the one-time RecyclerView setup.
            this.mDirtyFlags = 128;
        }
        // The header must be invalidated too, because executeBindings only calls executeBindingsOn
        // for it and does not set its dirty state.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that executeBindings has not consumed
            // yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so a change in a
        // registered observable sets the bit for that slot. Unknown ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTheme((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelItemHeights((ObservableField) object, fieldId);
            case 2:
                return onChangeViewStateHasScrolled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelListItemViewModels((ObservableField) object, fieldId);
            case 4:
                return onChangeViewStateActionFactory((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> observableField, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other fieldId returns false, and no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelItemHeights(ObservableField<Map<Integer, Integer>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewStateHasScrolled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelListItemViewModels(ObservableField<List<PageItem>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewStateActionFactory(ObservableField<Function1<View, Unit>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids other than 3 and 6 are rejected with false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewState((MediaHeaderBinding) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setViewModel((ArticleViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setViewState(MediaHeaderBinding ViewState) {
        // The field is assigned before bit 32 is set, so the next executeBindings reads the new
        // view state.
        this.mViewState = ViewState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ArticleViewModel ViewModel) {
        // Sets bit 64, which is part of the theme, item-heights and list masks (193, 194, 200).
        // All three are recomputed from the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RecyclerView.OnScrollListener viewStateScrollListener = null;
        int viewStateToolbarHeight = 0;
        ObservableBoolean viewStateHasScrolled = null;
        boolean viewStateHasScrolledValue = false;
        ObservableField<Function1<View, Unit>> viewStateActionFactory = null;
        Function1<View, Unit> viewStateActionFactoryValue = null;
        BindingRecyclerViewAdapter viewModelListItemAdapter = null;
        ArticleViewModel.ArticleItemDiffCallback viewModelDiffCallback = null;
        PageScrollState viewModelItemBinder = null;
        ObservableField<List<PageItem>> viewModelListItemViewModels = null;
        List<PageItem> viewModelListItemViewModelsValue = null;
        ThemeManager.ThemeHolder viewModelTheme = null;
        Theme viewModelThemeValue = null;
        ObservableField<Map<Integer, Integer>> viewModelItemHeights = null;
        Map<Integer, Integer> viewModelItemHeightsValue = null;
        // The flags are copied and cleared under the lock. A change that arrives during the rest
        // of the pass sets new bits and triggers another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaHeaderBinding viewState = this.mViewState;
        ArticleViewModel viewModel = this.mViewModel;
        // 180 = 128 + 32 + 16 + 4: the view state itself or one of its two observables changed.
        if ((dirtyFlags & 180) != 0) {
            if ((dirtyFlags & 160) != 0 && viewState != null) {
                viewStateScrollListener = viewState.getScrollListener();
                viewStateToolbarHeight = viewState.getToolbarHeight();
            }
            if ((dirtyFlags & 164) != 0) {
                if (viewState != null) {
                    viewStateHasScrolled = viewState.getHasScrolled();
                }
                // Runs even when viewStateHasScrolled is null, so the registration in slot 2
                // always follows the current view state.
                updateRegistration(2, viewStateHasScrolled);
                if (viewStateHasScrolled != null) {
                    viewStateHasScrolledValue = viewStateHasScrolled.get();
                }
            }
            if ((dirtyFlags & 176) != 0) {
                if (viewState != null) {
                    viewStateActionFactory = viewState.getViewAction();
                }
                updateRegistration(4, viewStateActionFactory);
                if (viewStateActionFactory != null) {
                    viewStateActionFactoryValue = viewStateActionFactory.get();
                }
            }
        }
        // 203 = 128 + 64 + 8 + 2 + 1: the view model itself or one of its three observables
        // changed.
        if ((dirtyFlags & 203) != 0) {
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelListItemAdapter = viewModel.getAdapter();
                    viewModelDiffCallback = viewModel.getDiffCallback();
                    viewModelItemBinder = viewModel.getItemBinder();
                    viewModelListItemViewModels = viewModel.getItems();
                }
                // The adapter, diff callback and item binder are read only under mask 200.
                // Registering the items field in slot 3 means a list change sets bit 8, and the
                // adapter call below then runs again.
                updateRegistration(3, viewModelListItemViewModels);
                if (viewModelListItemViewModels != null) {
                    viewModelListItemViewModelsValue = viewModelListItemViewModels.get();
                }
            }
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    viewModelTheme = viewModel.getSharedObservable();
                }
                updateRegistration(0, viewModelTheme);
                if (viewModelTheme != null) {
                    viewModelThemeValue = (Theme) viewModelTheme.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelItemHeights = viewModel.getItemHeights();
                }
                updateRegistration(1, viewModelItemHeights);
                if (viewModelItemHeights != null) {
                    viewModelItemHeightsValue = viewModelItemHeights.get();
                }
            }
        }
        // Fixed size and a cache of 10 item views are applied only on a full invalidation, not on
        // every rebind.
        if ((dirtyFlags & 128) != 0) {
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setItemViewCacheSize(10);
        }
        if ((dirtyFlags & 160) != 0) {
            ParcelHelpers.setScrollListener(this.recyclerView, viewStateScrollListener);
            this.mboundView0.setToolbarHeight(viewStateToolbarHeight);
            // The header gets the view state as its view model. executeBindingsOn at the end of
            // this method then applies it in the same pass.
            this.headerBinding.setViewModel(viewState);
        }
        if ((dirtyFlags & 176) != 0) {
            BindingAdapters.bindRvItemConfig(this.recyclerView, viewStateActionFactoryValue);
        }
        if ((dirtyFlags & 194) != 0) {
            MapBuilder.setItemsHeightMap(this.recyclerView, viewModelItemHeightsValue);
        }
        if ((dirtyFlags & 200) != 0) {
            // The adapter is rebuilt with the current items, adapter, item binder and diff
            // callback together. All four come from the same mask-200 block, so they always match.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelListItemViewModelsValue, viewModelListItemAdapter, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiffCallback));
        }
        if ((dirtyFlags & 193) != 0) {
            BindingAdapters.applyTheme(this.recyclerView, viewModelThemeValue, null);
        }
        if ((dirtyFlags & 164) != 0) {
            // When viewState is null or has no hasScrolled field, viewStateHasScrolledValue keeps
            // its default of false, so the header is not collapsed.
            this.mboundView0.setHeaderCollapsed(viewStateHasScrolledValue);
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
