/*
 * Binds a feed layout's poster, overlay, switcher, recycler list and included player layout to a
 * MediaFeedViewModel. Each observable on the view model is registered under a local id from 0 to
 * 8, where 4 is the included player binding. A change sets that id's bit in mDirtyFlags and asks
 * for a rebind; setViewModel sets bit 0x200 and invalidateAll sets 0x400. executeBindings takes
 * and clears the flags under the lock, reads only the observables whose bit is set or whose mask
 * shares those two bits, pushes the values to the views, then runs the included binding. Each mask
 * 0x6NN pairs one field bit with bits 0x200 and 0x400.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * This class provides access to all view elements,
 * towards the view model (MediaFeedViewModel).
 */
@SuppressWarnings("unchecked")
public final class MediaFeedBinding extends MediaFragmentBinding {

  /**
   * Seven bound views; the root at index 0 includes the player layout, whose binding lands at
   * index 5.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * The sticky container is found by id and stored at index 6.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    String[] data = {"media_view_video_player"};
    INCLUDES.setIncludes(0, data, new int[] {5}, new int[] {R.layout.media_view_video_player});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.sticky_container, 6);
  }

  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  /**
   * Bits: 0x1 overlay alpha, 0x2 state, 0x4 playing, 0x8 height map, 0x10 included player binding,
   * 0x20 alternate item, 0x40 media list, 0x80 click listener, 0x100 player reference, 0x200 view
   * model, 0x400 full rebind. The constructor's invalidateAll replaces the starting -1.
   */
  public long mDirtyFlags = -1L;

  public MediaFeedBinding(
      DataBindingComponent bindingComponent,
      View view) {

    this(bindingComponent, view, mapBindings(bindingComponent,
        view, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private MediaFeedBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {

    super(
        bindingComponent, view, (ImageView) bindings[1], (View) bindings[6],
        (MediaViewBinding) bindings[5], (ImageView) bindings[2], (SwitcherView) bindings[4]);

    // Clears the tags that mapBindings used to find each view; setRootTag below then ties this
    // binding to the root view.
    posterView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    mRecyclerView.setTag(null);

    setContainedBinding(mediaViewBinding);
    overlayView.setTag(null);
    switcherView.setTag(null);

    setRootTag(view);

    // Sets the full-rebind bit, so the first executeBindings reads every field.
    invalidateAll();
  }

  @Override
  public final void setViewModel(MediaFeedViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x200 is in every 0x6NN mask, so a new view model makes every field be read again and
      // every observable be registered again.
      mDirtyFlags |= 0x200L;
    }
    // 6 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {

    long dirtyFlags;

    synchronized (this) {
      // Read and cleared under the lock, so a change that arrives during binding sets a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    MediaFeedViewModel viewModel = this.viewModel;

    MediaView.MediaViewModel mediaViewModel = null;
    OnItemBind<PageItem> mediaItemBinding = null;
    float overlayAlpha = 0.0F;
    View.OnClickListener posterClickHandler;
    RecyclerView.OnScrollListener scrollListener;
    ThemeBinder errorViewModel;
    OnItemBindClass<ThemeBinder> itemBinding;
    State state;
    boolean playing;
    Map<Integer, Integer> heightMap;
    ThemeBinder alternateViewModel;
    View.OnClickListener clickListener;
    ObservableArrayList<PageItem> mediaList;
    ThemeBinder loadViewModel;

    // 0x7ef covers every bit except 0x10, the included binding's own change, which needs no values
    // from the view model here.
    if ((dirtyFlags & 0x7efL) != 0) {

      if ((dirtyFlags & 0x601L) != 0) {

        ObservableFloat overlayAlphaField = viewModel != null ? viewModel.overlayAlpha : null;
        // Subscribes under local id 0, so onFieldChange sends later changes to the right handler;
        // with a null field, any earlier subscription for that id is dropped.
        updateRegistration(0, overlayAlphaField);

        if (overlayAlphaField != null) {
          overlayAlpha = overlayAlphaField.get();
        }
      }

      // Plain properties, not observables, so they are read only when the view model itself
      // changes or on a full rebind.
      if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
        posterClickHandler = viewModel.posterClickHandler;
        scrollListener = viewModel.scrollListener;
        errorViewModel = viewModel.errorViewModel();
        itemBinding = viewModel.getItemBinding();
        loadViewModel = viewModel.getLoadViewModel();
      } else {
        posterClickHandler = null;
        scrollListener = null;
        itemBinding = null;
        errorViewModel = null;
        loadViewModel = null;
      }

      if ((dirtyFlags & 0x602L) != 0) {

        ObservableField<State> stateField = viewModel != null ? viewModel.getState() : null;
        updateRegistration(1, stateField);

        state = stateField != null ? stateField.get() : null;
      } else {
        state = null;
      }

      if ((dirtyFlags & 0x604L) != 0) {

        ObservableBoolean playingField = viewModel != null ? viewModel.playing : null;
        updateRegistration(2, playingField);

        playing = playingField != null ? playingField.get() : false;
      } else {
        playing = false;
      }

      if ((dirtyFlags & 0x608L) != 0) {

        ObservableField<Map<Integer, Integer>> heightMapField = viewModel != null ? viewModel.heightMap : null;
        updateRegistration(3, heightMapField);

        heightMap = heightMapField != null ? heightMapField.get() : null;
      } else {
        heightMap = null;
      }

      if ((dirtyFlags & 0x620L) != 0) {

        ObservableField<ThemeBinder> alternateViewModelField =
            viewModel != null ? viewModel.getAlternateItem() : null;
        updateRegistration(5, alternateViewModelField);

        alternateViewModel = alternateViewModelField != null ? alternateViewModelField.get() : null;
      } else {
        alternateViewModel = null;
      }

      if ((dirtyFlags & 0x640L) != 0) {

        if (viewModel != null) {
          mediaItemBinding = viewModel.mediaItemBinding;
          mediaList = viewModel.mediaList;
        } else {
          mediaItemBinding = null;
          mediaList = null;
        }
        // Only the list is observed; mediaItemBinding is read again only alongside it.
        updateRegistration(6, mediaList);
      } else {
        mediaItemBinding = null;
        mediaList = null;
      }

      if ((dirtyFlags & 0x680L) != 0) {

        ObservableField<View.OnClickListener> clickListenerField =
            viewModel != null ? viewModel.clickListener : null;
        updateRegistration(7, clickListenerField);

        clickListener = clickListenerField != null ? clickListenerField.get() : null;
      } else {
        clickListener = null;
      }

      if ((dirtyFlags & 0x700L) != 0) {

        ObservableField<MediaView.MediaViewModel> onDetach = viewModel != null ? viewModel.playerRef : null;
        updateRegistration(8, onDetach);

        if (onDetach != null) {
          mediaViewModel = onDetach.get();
        }
      }
    } else {
      loadViewModel = null;
      mediaViewModel = null;
      clickListener = null;
      posterClickHandler = null;
      scrollListener = null;
      state = null;
      itemBinding = null;
      errorViewModel = null;
      alternateViewModel = null;
      heightMap = null;
      mediaList = null;
      playing = false;
      overlayAlpha = 0.0F;
    }

    // Example: flipping playing sets 0x4; the next pass reads only the playing field and matches
    // only mask 0x604 below, so only the overlay's visibility changes.
    if ((dirtyFlags & 0x600L) != 0) {

      ViewBindingAdapters.setClickListener(posterView, posterClickHandler);

      ParcelHelpers.setScrollListener(mRecyclerView, scrollListener);

      switcherView.setItemBinding(itemBinding);
      switcherView.setErrorViewModel(errorViewModel);
      switcherView.setLoadViewModel(loadViewModel);
    }

    if ((dirtyFlags & 0x608L) != 0) {

      MapBuilder.setItemsHeightMap(mRecyclerView, heightMap);
    }

    if ((dirtyFlags & 0x640L) != 0) {

      // Hands the current item binding and list to the recycler adapter helper together, so a
      // change to either one reaches the list.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(
          mRecyclerView, BindingCollectionAdapters.toItemBinding(mediaItemBinding), mediaList,
          null, null, null, null);
    }

    if ((dirtyFlags & 0x700L) != 0) {

      mediaViewBinding.setViewModel(mediaViewModel);
    }

    if ((dirtyFlags & 0x680L) != 0) {

      ViewBindingAdapters.setClickListener(overlayView, clickListener);
    }

    if ((dirtyFlags & 0x604L) != 0) {

      // Hidden while not playing, but still keeps its place in the layout.
      View overlay = overlayView;
      Intrinsics.checkNotNullParameter(overlay, "<this>");
      overlay.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
    }

    // View.setAlpha exists only from API 11, so older devices skip the alpha.
    if ((dirtyFlags & 0x601L) != 0 && getBuildSdkInt() >= 11) {

      // overlayAlpha is used directly as alpha, so 0 is transparent and 1 is opaque. It stays 0 when
      // no field is present.
      overlayView.setAlpha(overlayAlpha);
    }

    if ((dirtyFlags & 0x620L) != 0) {

      switcherView.setAlternateViewModel(alternateViewModel);
    }

    if ((dirtyFlags & 0x602L) != 0) {

      switcherView.setState(state);
    }

    // The included player binding runs after this binding has set its values, including its new
    // view model.
    executeBindingsOn(mediaViewBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding or the included one has changes not yet processed.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mediaViewBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 0x400 alone is in every mask and makes any earlier bits
      // redundant.
      mDirtyFlags = 0x400L;
    }
    mediaViewBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {

    // localFieldId is the id given to updateRegistration; returning true asks the framework to
    // rebind.
    switch (localFieldId) {
      case 0: {

        return onChangeViewModelOverlayAlpha((ObservableFloat) object, fieldId);
      }
      case 1: {

        return onChangeViewModelState((ObservableField<State>) object, fieldId);
      }
      case 2: {

        return onChangeViewModelPlaying((ObservableBoolean) object, fieldId);
      }
      case 3: {

        return onChangeViewModelHeightMap((ObservableField<Map<Integer, Integer>>) object, fieldId);
      }
      case 4: {

        return onChangeMediaViewBinding((MediaViewBinding) object, fieldId);
      }
      case 5: {

        return onChangeViewModelAlternateViewModel((ObservableField<ThemeBinder>) object, fieldId);
      }
      case 6: {

        return onChangeViewModelMediaList((ObservableArrayList) object, fieldId);
      }
      case 7: {

        return onChangeViewModelClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      }
      case 8: {

        return onChangeViewModelOnDetach((ObservableField<MediaView.MediaViewModel>) object, fieldId);
      }
    }

    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle.
    mediaViewBinding.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeViewModelOverlayAlpha(final ObservableFloat overlayAlpha, final int fieldId) {

    // Only fieldId 0, the id these observables report when their value is set, marks the binding
    // dirty; any other id is ignored.
    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelState(final ObservableField<State> state, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPlaying(final ObservableBoolean playing, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeightMap(
      final ObservableField<Map<Integer, Integer>> heightMap, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMediaViewBinding(
      final MediaViewBinding mediaViewBinding, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAlternateViewModel(
      final ObservableField<ThemeBinder> alternateViewModel, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMediaList(final ObservableArrayList mediaList, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClickListener(
      final ObservableField<View.OnClickListener> clickListener, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOnDetach(
      final ObservableField<MediaView.MediaViewModel> onDetach, final int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {

    boolean variableSet = true;

    // Only the view model variable, id 6, is accepted; any other id returns false.
    if (6 == variableId) {

      setViewModel((MediaFeedViewModel) variable);
    }

    else {

      variableSet = false;
    }
    return variableSet;
  }
}
