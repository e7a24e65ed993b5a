/*
 * Binds a module page layout to a ModulePageViewModel, wiring a swipe-refresh wrapper, a recycler
 * list, a themed container, an image and a title to values read from the view model. All pending
 * work is tracked in one dirtyFlags bitmask. setViewModel sets bit 4, and a change in any of four
 * observed fields sets bits 0 to 3. executeBindings takes and clears the mask under a lock, then
 * reads and pushes only the groups whose bits are set. invalidateAll seeds bit 5, so the first
 * pass runs every group, and a new view model reruns every group except the one-time recycler
 * setup.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.DiffConfigSource;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public final class ModulePageBinding2 extends ModulePageBinding {
  /**
   * Passed to mapBindings so that the view with the toolbarContainer id is stored in slot 5 of the
   * bindings array.
   */
  public static final SparseIntArray viewIds;

  // bits 0-3: observed fields, bit 4: view model, bit 5: initial binding
  public long dirtyFlags = -1;

  /**
   * Taken from bindings[3]; it is themed from the theme and the primary colors.
   */
  public final ImageView imageView;

  /**
   * Taken from bindings[4]; it shows the view model's error title and is themed from the theme and
   * the primary colors.
   */
  public final BaseTextView titleView;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbarContainer, 5);
  }

  public ModulePageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array (indices 0 to 5), and the private constructor reads that
    // array by fixed index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIds));
  }
  /**
   * Slot order: 0 swipeRefresh, 1 recyclerView, 2 container, 3 imageView, 4 titleView, 5 toolbar
   * container.
   */
  private ModulePageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    FrameLayout toolbarContainer;
    toolbarContainer = (FrameLayout) bindings[5];
    this.imageView = (ImageView) bindings[3];
    this.imageView.setTag(null);
    this.titleView = (BaseTextView) bindings[4];
    this.titleView.setTag(null);
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Sets bit 5 and requests a rebind so the first executeBindings pass runs every group,
    // including the fixed-size recycler setup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because 0x20 is
        // included in every group mask tested in executeBindings.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including only the initial 0x20, counts as a pending rebind.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable accepted here; any other id returns false so the caller knows it
    // was not set.
    if (6 == variableId) {
      setViewModel((ModulePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ModulePageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 4 (0x10) makes the next pass re-read every view-model getter and re-register all four
      // observed fields.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings: 0 retry listener,
    // 1 theme, 2 content items, 3 loading state. Each handler sets bit 1 << localFieldId.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRetryClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
      case 2 :
        return onChangeViewModelContentItems((ObservableField<List<PageItem>>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingState((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRetryClickListener(ObservableField<View.OnClickListener> ViewModelRetryClickListener, int fieldId) {
    // Only BR._all is handled. Any other fieldId returns false and leaves the mask unchanged; the
    // same rule holds in the three handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentItems(ObservableField<List<PageItem>> ViewModelContentItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(ObservableField<Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
    // sets fresh bits for a later pass instead of being cleared.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<PageItem> viewModelContentItemsGet = null;
    ModulePageViewModel viewModel = this.viewModel;
    Theme viewModelThemeGetBulltalk = null;
    Function1<View, Unit> rv2ViewModelRvItemConfig = null;
    ObservableField viewModelLoadingState = null;
    boolean viewModelLoadingStateGet = false;
    ObservableField<View.OnClickListener> viewModelRetryClickListener = null;
    DiffConfigSource rv2ViewModelDiffCallbackToAsyncDifferConfig = null;
    PageScrollState rv2ViewModelScrollStateToItemBinding = null;
    View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxViewModelRetryClickListenerViewModelRetryClickListenerGet = null;
    RecyclerView.OnScrollListener rv2ViewModelScrollListener = null;
    ColorPair viewModelThemeGetSeekPressNumberColors = null;
    ThemeManager.ThemeHolder viewModelTheme = null;
    String viewModelErrorTitle = null;
    Function0<Unit> rv2ViewModelRetryAction = null;
    ColorPair viewModelThemeGetSeekPressNumberColorsGet = null;
    ObservableField<List<PageItem>> viewModelContentItems1 = null;

    // 0x3f is the union of bits 0 to 5. With an empty mask no getter is read, and every group
    // below is also skipped.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 covers bit 0 (listener field changed), bit 4 (new view model) and bit 5 (initial
        // pass).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryClickListener
                    viewModelRetryClickListener = viewModel.getRetryClickListener();
                }
                // Re-points observation slot 0 at the current field. When there is no view model,
                // null is registered.
                updateRegistration(0, viewModelRetryClickListener);


                // A null field leaves the listener null, and that null is still passed to
                // bindRetryClickListener below.
                if (viewModelRetryClickListener != null) {
                    // read viewModel.retryClickListener.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRetryClickListenerViewModelRetryClickListenerGet = viewModelRetryClickListener.get();
                }
        }
        // 0x30 means these values are read only for a new view model or the initial pass. None of
        // them is observed, so a later change to them alone does not reach the views.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorTitle
                    viewModelErrorTitle = viewModel.getErrorTitle();
                    // read viewModel.rvItemConfig
                    rv2ViewModelRvItemConfig = viewModel.getLayoutAttachListener();
                    // read viewModel.scrollListener
                    rv2ViewModelScrollListener = viewModel.getScrollListener();
                    // read viewModel.retryAction
                    rv2ViewModelRetryAction = viewModel.getRefreshListener();
                }
        }
        // 0x34 adds bit 2, so a content-items change rereads the scroll state and the diff
        // callback together with the list.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollState
                    rv2ViewModelScrollStateToItemBinding = viewModel.getScrollState();
                    // read viewModel.contentItems
                    viewModelContentItems1 = viewModel.getContentItems();
                    // read viewModel.diffCallback
                    rv2ViewModelDiffCallbackToAsyncDifferConfig = viewModel.getDiffCallback();
                }
                updateRegistration(2, viewModelContentItems1);


                if (viewModelContentItems1 != null) {
                    // read viewModel.contentItems.get()
                    viewModelContentItemsGet = viewModelContentItems1.get();
                }
        }
        // 0x32 adds bit 1, so a theme change also rereads both color pairs.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                    // read viewModel.secondaryColors
                    viewModelThemeGetSeekPressNumberColors = viewModel.getSecondaryColors();
                    // read viewModel.primaryColors
                    viewModelThemeGetSeekPressNumberColorsGet = viewModel.getPrimaryColors();
                }
                updateRegistration(1, viewModelTheme);


                if (viewModelTheme != null) {
                    // read viewModel.theme.get()
                    viewModelThemeGetBulltalk = (Theme) viewModelTheme.get();
                }
        }
        // 0x38 adds bit 3. safeUnbox turns a null Boolean into false, so a missing field or value
        // stops the refresh spinner.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateRegistration(3, viewModelLoadingState);


                // read safeUnbox(viewModel.loadingState.get())
                viewModelLoadingStateGet = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.get() : null);
        }
    }
    // The image and the title get the primary colors, the container gets the secondary colors, and
    // the swipe wrapper gets the theme with null colors.
    if ((dirtyFlags & 0x32L) != 0) {

        BindingUtils.bindImageTheme(this.imageView, viewModelThemeGetBulltalk, viewModelThemeGetSeekPressNumberColorsGet);
        BaseTextView.bindTextTheme(this.titleView, viewModelThemeGetBulltalk, viewModelThemeGetSeekPressNumberColorsGet);
        BindingAdapters.applyTheme(this.container, viewModelThemeGetBulltalk, viewModelThemeGetSeekPressNumberColors);
        BindingAdapters.bindRefreshTheme(this.swipeRefresh, viewModelThemeGetBulltalk, null);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.titleView.setText(viewModelErrorTitle);
        BindingAdapters.bindRvItemConfig(this.recyclerView, rv2ViewModelRvItemConfig);
        ParcelHelpers.setScrollListener(this.recyclerView, rv2ViewModelScrollListener);
        final Function0<Unit> refreshAction = rv2ViewModelRetryAction;
        // Adapts the Kotlin Function0 to the refresh listener through a method reference; a null
        // action installs a null listener.
        this.swipeRefresh.setOnRefreshListener(refreshAction != null ? refreshAction::invoke : null);
    }
    // Only bit 5 selects this group, so fixed size and a cache of 10 item views are set on the
    // initial pass or after invalidateAll, never for a new view model alone.
    if ((dirtyFlags & 0x20L) != 0) {

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(10);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The adapter is reapplied with the current items, an item binding built from the scroll
        // state, and an async differ config built from the diff callback. The three remaining
        // arguments are null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(rv2ViewModelScrollStateToItemBinding), viewModelContentItemsGet, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(rv2ViewModelDiffCallbackToAsyncDifferConfig));
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The container receives the unwrapped listener, or null when the field or its value is
        // absent.
        BindingAdapters.bindRetryClickListener(this.container, androidxDatabindingViewDataBindingSafeUnboxViewModelRetryClickListenerViewModelRetryClickListenerGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Follows the loading state: true shows the refresh indicator, false (including null)
        // hides it.
        this.swipeRefresh.setRefreshing(viewModelLoadingStateGet);
    }
  }
}
