/*
 * Binds a TvDetailsViewModel to a header layout made of a toolbar, tabs, a pager, action buttons
 * and an expanding description. Views come from one array built by mapBindings and are handed to
 * HeaderViews. A single long, dirtyFlags, holds one bit per observed view-model field (bits 0–19),
 * one bit for a new view model (0x100000) and one bit for a full refresh (0x200000). Field-change
 * callbacks and setters only set bits and request a rebind. executeBindings later takes the bits,
 * re-reads just the affected fields and pushes them into the views. Every flag access locks on
 * this instance, so a change that arrives during a rebind is kept for the next pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.ExpandingTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ToolbarTabsBinding extends HeaderViews  {
  // views that have an id but no binding expression, mapped to their binding index
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Indices 11–20 follow slots 0–10, which hold the views cast in the private constructor; the
    // count of 21 given to mapBindings covers both ranges.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 11);
    sViewsWithIds.put(R.id.collapsingToolbarBackground, 12);
    sViewsWithIds.put(R.id.contentBackgroundImageView, 13);
    sViewsWithIds.put(R.id.descriptionGuideline, 14);
    sViewsWithIds.put(R.id.guideline, 15);
    sViewsWithIds.put(R.id.hSpinner, 16);
    sViewsWithIds.put(R.id.headerView, 17);
    sViewsWithIds.put(R.id.immersiveAnimationView, 18);
    sViewsWithIds.put(R.id.loadingView, 19);
    sViewsWithIds.put(R.id.toolbar2, 20);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports work before the constructor's
   * invalidateAll replaces the value with 0x200000. Each bit marks one source whose views must be
   * refreshed on the next executeBindings.
   */
  public long dirtyFlags = -1L;

  /**
   * Builds the indexed view array from the root and delegates to the private constructor, which
   * casts each slot to its view type.
   */
  public ToolbarTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the parameter order of the HeaderViews constructor. Slot 0 is the
    // CoordinatorLayout root, 1–10 are the views with bindings, and 11–20 are the id-only views
    // from sViewsWithIds.
    super(bindingComponent, root
      , (com.google.android.material.appbar.AppBarLayout) bindings[11]
      , (android.view.View) bindings[15]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (dk.tallazo.tv2regionerne.core_ui_mobile.views.ExpandingTextView) bindings[7]
      , (android.view.View) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (dk.tallazo.tv2regionerne.core_ui_shared.views.SecondaryActionButton) bindings[5]
      , (dk.tallazo.tv2regionerne.core_ui_mobile.views.TextIconButton) bindings[6]
      , (com.google.android.material.tabs.TabLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[19]
      , (android.widget.ImageView) bindings[2]
      , (dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView) bindings[1]
      , (dk.tallazo.tv2regionerne.core_ui_mobile.views.PaddedToolbar) bindings[8]
      , (android.view.View) bindings[14]
      , (androidx.viewpager2.widget.ViewPager2) bindings[10]
      , (android.view.View) bindings[12]
      );
    // Tags are cleared on the views that receive bindings, presumably because mapBindings located
    // them through those tags and they are not needed once the views are stored.
    this.coordinatorLayout.setTag(null);
    this.expandingTextView.setTag(null);
    this.primaryActionButton.setTag(null);
    this.primaryButtonContainer.setTag(null);
    this.secondaryActionButton.setTag(null);
    this.textIconButton.setTag(null);
    this.tabLayout.setTag(null);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.toolbar.setTag(null);
    this.viewPager.setTag(null);
    // The root is tagged with this binding, then a full refresh is scheduled so the first pass
    // applies every value.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x200000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((TvDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(TvDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleStyle((ObservableField<TextStyle>) object, fieldId);
      case 1 :
        return onChangeViewModelRenderer((ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>>) object, fieldId);
      case 2 :
        return onChangeViewModelBadgeRes((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelListLayoutRes((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelTabTitles((ObservableArrayList<String>) object, fieldId);
      case 5 :
        return onChangeViewModelHasDescription((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelTopPadding((ObservableInt) object, fieldId);
      case 7 :
        return onChangeViewModelTabItems((ObservableArrayList) object, fieldId);
      case 8 :
        return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelProperties((ObservableField<ExpandingTextView.Properties>) object, fieldId);
      case 12 :
        return onChangeViewModelTextIconVisible((ObservableBoolean) object, fieldId);
      case 13 :
        return onChangeViewModelSecondaryButtonVisible((ObservableBoolean) object, fieldId);
      case 14 :
        return onChangeViewModelPrimaryClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 15 :
        return onChangeViewModelProgress((ObservableFloat) object, fieldId);
      case 16 :
        return onChangeViewModelHasNoDescription((ObservableBoolean) object, fieldId);
      case 17 :
        return onChangeViewModelSecondaryClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 18 :
        return onChangeViewModelHasNoLink((ObservableBoolean) object, fieldId);
      case 19 :
        return onChangeViewModelHasLink((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change. It is the id these plain observables report for a change of
   * their whole value, so any other id is ignored and returns false. Every handler below uses the
   * same pattern with its own bit.
   */
  private boolean onChangeViewModelTitleStyle(ObservableField<TextStyle> ViewModelTitleStyle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 0x2 (renderer) and 0x4 (badge resource) are both tested by one block in executeBindings,
   * because setBadge needs both values at once.
   */
  private boolean onChangeViewModelRenderer(ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>> ViewModelRenderer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBadgeRes(ObservableField<Integer> ViewModelBadgeRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListLayoutRes(ObservableInt ViewModelListLayoutRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Shares its refresh with bit 0x8 (list layout), since setTabs takes the layout resource and the
   * titles together.
   */
  private boolean onChangeViewModelTabTitles(ObservableArrayList<String> ViewModelTabTitles, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasDescription(ObservableBoolean ViewModelHasDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTopPadding(ObservableInt ViewModelTopPadding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * The list is both the source and the observed object here. A list mutation marks the pager
   * adapter to be set again with the same item binding.
   */
  private boolean onChangeViewModelTabItems(ObservableArrayList ViewModelTabItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProperties(ObservableField<ExpandingTextView.Properties> ViewModelProperties, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextIconVisible(ObservableBoolean ViewModelTextIconVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryButtonVisible(ObservableBoolean ViewModelSecondaryButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryClickListener(ObservableField<View.OnClickListener> ViewModelPrimaryClickListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * The float is applied with secondaryActionButton.setProgress. No other view reads it.
   */
  private boolean onChangeViewModelProgress(ObservableFloat ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasNoDescription(ObservableBoolean ViewModelHasNoDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryClickListener(ObservableField<View.OnClickListener> ViewModelSecondaryClickListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasNoLink(ObservableBoolean ViewModelHasNoLink, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasLink(ObservableBoolean ViewModelHasLink, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a change that arrives after this point
    // sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TvDetailsViewModel viewModel = this.viewModel;
    // Set to zero here because the progress block below leaves it unassigned when the view model
    // or its ratio field is null. Every other local is assigned on every branch.
    float viewModelProgressGet = 0.0F;
    Drawable viewModelNavigationIcon;
    boolean viewModelHasNoLinkGet;
    TextStyle viewModelTitleStyleGet;
    kotlin.jvm.functions.Function1<Context, kotlin.Unit> viewModelRendererGet;
    Integer viewModelBadgeResGet;
    Drawable viewModelBadgeDrawable;
    String viewModelBadgeText;
    int viewModelListLayoutResGet;
    ObservableArrayList<String> viewModelTabTitles;
    boolean viewModelHasDescriptionGet;
    Theme viewModelTheme;
    NavigationClickListener viewModelNavigationClickListener;
    String viewModelHeaderTextGet;
    String viewModelDescriptionGet;
    boolean viewModelTextIconVisibleGet;
    boolean viewModelHasNoDescriptionGet;
    View.OnClickListener viewModelSecondaryClickListenerGet;
    boolean viewModelHasLinkGet;
    ItemBinding viewModelTabItemBinding;
    ObservableArrayList viewModelTabItems;
    int viewModelTopPaddingGet;
    ExpandingTextView.Properties viewModelPropertiesGet;
    View.OnClickListener viewModelPrimaryClickListenerGet;
    boolean viewModelSecondaryButtonVisibleGet;
    String viewModelTitleGet;

    // 0x3fffff covers all 22 bits. When no bit is set, the else branch only gives the locals
    // defaults, and no update block below runs, because each of their masks lies inside 0x3fffff.
    if ((dirtyFlags & 0x3fffffL) != 0L) {
      // Each guard ORs the field's own bit with 0x300000, so it also fires for a new view model or
      // a full refresh. A null view model yields a null observable, and the view then receives a
      // null or false default.
      if ((dirtyFlags & 0x300001L) != 0L) {
        ObservableField<TextStyle> viewModelTitleStyle;
        if (viewModel != null) {
          viewModelTitleStyle = viewModel.titleStyle;
        } else {
          viewModelTitleStyle = null;
        }
        updateRegistration(0, viewModelTitleStyle);
        if (viewModelTitleStyle != null) {
          viewModelTitleStyleGet = viewModelTitleStyle.get();
        } else {
          viewModelTitleStyleGet = null;
        }
      } else {
        viewModelTitleStyleGet = null;
      }
      // playIcon and seasonLabel are plain fields without registration. They are read here only
      // because this block runs for the badge resource or renderer bits, or for a new model.
      if ((dirtyFlags & 0x300006L) != 0L) {
        ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>> viewModelRenderer;
        ObservableField<Integer> viewModelBadgeRes;
        if (viewModel != null) {
          viewModelRenderer = viewModel.renderer;
          viewModelBadgeRes = viewModel.badgeRes;
          viewModelBadgeDrawable = viewModel.playIcon;
          viewModelBadgeText = viewModel.seasonLabel;
        } else {
          viewModelRenderer = null;
          viewModelBadgeRes = null;
          viewModelBadgeDrawable = null;
          viewModelBadgeText = null;
        }
        // Each registration uses the same slot number that onFieldChange switches on. Changing a
        // slot here requires the matching case and bit to change as well.
        updateRegistration(1, viewModelRenderer);
        updateRegistration(2, viewModelBadgeRes);
        viewModelRendererGet = viewModelRenderer != null ? viewModelRenderer.get() : null;
        viewModelBadgeResGet = viewModelBadgeRes != null ? viewModelBadgeRes.get() : null;
      } else {
        viewModelRendererGet = null;
        viewModelBadgeResGet = null;
        viewModelBadgeDrawable = null;
        viewModelBadgeText = null;
      }
      // tabTitles is kept as the list itself rather than read with get(), and it is passed whole
      // to setTabs.
      if ((dirtyFlags & 0x300018L) != 0L) {
        ObservableInt viewModelListLayoutRes;
        if (viewModel != null) {
          viewModelListLayoutRes = viewModel.listLayoutRes;
          viewModelTabTitles = viewModel.tabTitles;
        } else {
          viewModelListLayoutRes = null;
          viewModelTabTitles = null;
        }
        updateRegistration(3, viewModelListLayoutRes);
        updateRegistration(4, viewModelTabTitles);
        if (viewModelListLayoutRes != null) {
          viewModelListLayoutResGet = viewModelListLayoutRes.get();
        } else {
          viewModelListLayoutResGet = 0;
        }
      } else {
        viewModelTabTitles = null;
        viewModelListLayoutResGet = 0;
      }
      // tabItemBinding is a plain field, so only tabItems (slot 7) is registered. A change to
      // tabItemBinding alone is not seen until the view model is set again or everything is
      // invalidated.
      if ((dirtyFlags & 0x300080L) != 0L) {
        if (viewModel != null) {
          viewModelTabItemBinding = viewModel.tabItemBinding;
          viewModelTabItems = viewModel.tabItems;
        } else {
          viewModelTabItemBinding = null;
          viewModelTabItems = null;
        }
        updateRegistration(7, viewModelTabItems);
      } else {
        viewModelTabItemBinding = null;
        viewModelTabItems = null;
      }
      if ((dirtyFlags & 0x300020L) != 0L) {
        ObservableBoolean viewModelHasDescription;
        if (viewModel != null) {
          viewModelHasDescription = viewModel.hasDescription;
        } else {
          viewModelHasDescription = null;
        }
        updateRegistration(5, viewModelHasDescription);
        if (viewModelHasDescription != null) {
          viewModelHasDescriptionGet = viewModelHasDescription.get();
        } else {
          viewModelHasDescriptionGet = false;
        }
      } else {
        viewModelHasDescriptionGet = false;
      }
      // Navigation listener, navigation icon and theme are unobserved. They refresh only on a new
      // view model or invalidateAll, and they stay null when the view model is null.
      if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
        viewModelNavigationClickListener = viewModel.navigationClickListener;
        viewModelNavigationIcon = viewModel.navigationIcon;
        viewModelTheme = viewModel.theme;
      } else {
        viewModelTheme = null;
        viewModelNavigationClickListener = null;
        viewModelNavigationIcon = null;
      }
      if ((dirtyFlags & 0x300040L) != 0L) {
        ObservableInt viewModelTopPadding;
        if (viewModel != null) {
          viewModelTopPadding = viewModel.topPadding;
        } else {
          viewModelTopPadding = null;
        }
        updateRegistration(6, viewModelTopPadding);
        if (viewModelTopPadding != null) {
          viewModelTopPaddingGet = viewModelTopPadding.get();
        } else {
          viewModelTopPaddingGet = 0;
        }
      } else {
        viewModelTopPaddingGet = 0;
      }
      if ((dirtyFlags & 0x300100L) != 0L) {
        ObservableField<String> viewModelHeaderText;
        if (viewModel != null) {
          viewModelHeaderText = viewModel.headerText;
        } else {
          viewModelHeaderText = null;
        }
        updateRegistration(8, viewModelHeaderText);
        if (viewModelHeaderText != null) {
          viewModelHeaderTextGet = viewModelHeaderText.get();
        } else {
          viewModelHeaderTextGet = null;
        }
      } else {
        viewModelHeaderTextGet = null;
      }
      // The description string is read here and later passed to loadImage for imageView, not
      // placed as text on any view.
      if ((dirtyFlags & 0x300200L) != 0L) {
        ObservableField<String> viewModelDescription;
        if (viewModel != null) {
          viewModelDescription = viewModel.description;
        } else {
          viewModelDescription = null;
        }
        updateRegistration(9, viewModelDescription);
        if (viewModelDescription != null) {
          viewModelDescriptionGet = viewModelDescription.get();
        } else {
          viewModelDescriptionGet = null;
        }
      } else {
        viewModelDescriptionGet = null;
      }
      if ((dirtyFlags & 0x300400L) != 0L) {
        ObservableField<String> viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        } else {
          viewModelTitle = null;
        }
        updateRegistration(10, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        } else {
          viewModelTitleGet = null;
        }
      } else {
        viewModelTitleGet = null;
      }
      if ((dirtyFlags & 0x300800L) != 0L) {
        ObservableField<ExpandingTextView.Properties> viewModelProperties;
        if (viewModel != null) {
          viewModelProperties = viewModel.expandingProps;
        } else {
          viewModelProperties = null;
        }
        updateRegistration(11, viewModelProperties);
        if (viewModelProperties != null) {
          viewModelPropertiesGet = viewModelProperties.get();
        } else {
          viewModelPropertiesGet = null;
        }
      } else {
        viewModelPropertiesGet = null;
      }
      // Slot 12 is fed from hasKicker. Its value later controls whether primaryButtonContainer is
      // visible.
      if ((dirtyFlags & 0x301000L) != 0L) {
        ObservableBoolean viewModelTextIconVisible;
        if (viewModel != null) {
          viewModelTextIconVisible = viewModel.hasKicker;
        } else {
          viewModelTextIconVisible = null;
        }
        updateRegistration(12, viewModelTextIconVisible);
        if (viewModelTextIconVisible != null) {
          viewModelTextIconVisibleGet = viewModelTextIconVisible.get();
        } else {
          viewModelTextIconVisibleGet = false;
        }
      } else {
        viewModelTextIconVisibleGet = false;
      }
      if ((dirtyFlags & 0x302000L) != 0L) {
        ObservableBoolean viewModelSecondaryButtonVisible;
        if (viewModel != null) {
          viewModelSecondaryButtonVisible = viewModel.hasKickerSecondary;
        } else {
          viewModelSecondaryButtonVisible = null;
        }
        updateRegistration(13, viewModelSecondaryButtonVisible);
        if (viewModelSecondaryButtonVisible != null) {
          viewModelSecondaryButtonVisibleGet = viewModelSecondaryButtonVisible.get();
        } else {
          viewModelSecondaryButtonVisibleGet = false;
        }
      } else {
        viewModelSecondaryButtonVisibleGet = false;
      }
      if ((dirtyFlags & 0x304000L) != 0L) {
        ObservableField<View.OnClickListener> viewModelPrimaryClickListener;
        if (viewModel != null) {
          viewModelPrimaryClickListener = viewModel.primaryClickListener;
        } else {
          viewModelPrimaryClickListener = null;
        }
        updateRegistration(14, viewModelPrimaryClickListener);
        if (viewModelPrimaryClickListener != null) {
          viewModelPrimaryClickListenerGet = viewModelPrimaryClickListener.get();
        } else {
          viewModelPrimaryClickListenerGet = null;
        }
      } else {
        viewModelPrimaryClickListenerGet = null;
      }
      // There is no else branch, so a skipped block or a null field leaves the progress at 0.0F.
      if ((dirtyFlags & 0x308000L) != 0L) {
        ObservableFloat viewModelProgress;
        if (viewModel != null) {
          viewModelProgress = viewModel.ratio;
        } else {
          viewModelProgress = null;
        }
        updateRegistration(15, viewModelProgress);
        if (viewModelProgress != null) {
          viewModelProgressGet = viewModelProgress.get();
        }
      }
      if ((dirtyFlags & 0x310000L) != 0L) {
        ObservableBoolean viewModelHasNoDescription;
        if (viewModel != null) {
          viewModelHasNoDescription = viewModel.hasNoDescription;
        } else {
          viewModelHasNoDescription = null;
        }
        updateRegistration(16, viewModelHasNoDescription);
        if (viewModelHasNoDescription != null) {
          viewModelHasNoDescriptionGet = viewModelHasNoDescription.get();
        } else {
          viewModelHasNoDescriptionGet = false;
        }
      } else {
        viewModelHasNoDescriptionGet = false;
      }
      if ((dirtyFlags & 0x320000L) != 0L) {
        ObservableField<View.OnClickListener> viewModelSecondaryClickListener;
        if (viewModel != null) {
          viewModelSecondaryClickListener = viewModel.secondaryClickListener;
        } else {
          viewModelSecondaryClickListener = null;
        }
        updateRegistration(17, viewModelSecondaryClickListener);
        if (viewModelSecondaryClickListener != null) {
          viewModelSecondaryClickListenerGet = viewModelSecondaryClickListener.get();
        } else {
          viewModelSecondaryClickListenerGet = null;
        }
      } else {
        viewModelSecondaryClickListenerGet = null;
      }
      if ((dirtyFlags & 0x340000L) != 0L) {
        ObservableBoolean viewModelHasNoLink;
        if (viewModel != null) {
          viewModelHasNoLink = viewModel.hasNoLink;
        } else {
          viewModelHasNoLink = null;
        }
        updateRegistration(18, viewModelHasNoLink);
        if (viewModelHasNoLink != null) {
          viewModelHasNoLinkGet = viewModelHasNoLink.get();
        } else {
          viewModelHasNoLinkGet = false;
        }
      } else {
        viewModelHasNoLinkGet = false;
      }
      if ((dirtyFlags & 0x380000L) != 0L) {
        ObservableBoolean viewModelHasLink;
        if (viewModel != null) {
          viewModelHasLink = viewModel.hasLink;
        } else {
          viewModelHasLink = null;
        }
        updateRegistration(19, viewModelHasLink);
        if (viewModelHasLink != null) {
          viewModelHasLinkGet = viewModelHasLink.get();
        } else {
          viewModelHasLinkGet = false;
        }
      } else {
        viewModelHasLinkGet = false;
      }
    } else {
      viewModelNavigationClickListener = null;
      viewModelNavigationIcon = null;
      viewModelHeaderTextGet = null;
      viewModelSecondaryClickListenerGet = null;
      viewModelPropertiesGet = null;
      viewModelPrimaryClickListenerGet = null;
      viewModelTheme = null;
      viewModelTabItemBinding = null;
      viewModelTabItems = null;
      viewModelTabTitles = null;
      viewModelDescriptionGet = null;
      viewModelTitleStyleGet = null;
      viewModelTitleGet = null;
      viewModelBadgeResGet = null;
      viewModelBadgeText = null;
      viewModelBadgeDrawable = null;
      viewModelRendererGet = null;
      viewModelTopPaddingGet = 0;
      viewModelHasNoLinkGet = false;
      viewModelTextIconVisibleGet = false;
      viewModelHasLinkGet = false;
      viewModelSecondaryButtonVisibleGet = false;
      viewModelProgressGet = 0.0F;
      viewModelHasNoDescriptionGet = false;
      viewModelHasDescriptionGet = false;
      viewModelListLayoutResGet = 0;
    }
    // Updates are grouped by view. Each block's guard is identical to the guard of the read block
    // that produced its value, so a value is only pushed when it was actually re-read.
    if ((dirtyFlags & 0x300040L) != 0L) {
      ViewBindingAdapters.setTopPadding(this.expandingTextView, viewModelTopPaddingGet);
    }
    // Content description is only set when the build SDK level is at least 4. On lower levels the
    // header text is read but not applied.
    if ((dirtyFlags & 0x300100L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.expandingTextView.setContentDescription(viewModelHeaderTextGet);
    }
    if ((dirtyFlags & 0x300800L) != 0L) {
      this.expandingTextView.setProps(viewModelPropertiesGet);
    }
    // The primary action button follows hasNoLink (bit 0x40000), while the secondary action button
    // below follows hasLink (bit 0x80000). Each button is toggled only when its own flag changes.
    if ((dirtyFlags & 0x340000L) != 0L) {
      ViewBindingAdapters.setVisible(this.primaryActionButton, viewModelHasNoLinkGet);
    }
    // The primary click listener goes to the container, not to primaryActionButton. The
    // container's visibility comes separately from hasKicker.
    if ((dirtyFlags & 0x304000L) != 0L) {
      ViewBindingAdapters.setClickListener(this.primaryButtonContainer, viewModelPrimaryClickListenerGet);
    }
    if ((dirtyFlags & 0x301000L) != 0L) {
      ViewBindingAdapters.setVisible(this.primaryButtonContainer, viewModelTextIconVisibleGet);
    }
    if ((dirtyFlags & 0x308000L) != 0L) {
      this.secondaryActionButton.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x380000L) != 0L) {
      ViewBindingAdapters.setVisible(this.secondaryActionButton, viewModelHasLinkGet);
    }
    // Theme, navigation icon and navigation listener are pushed together, only when the view model
    // is replaced or everything is invalidated.
    if ((dirtyFlags & 0x300000L) != 0L) {
      this.textIconButton.setButtonTheme(viewModelTheme);
      this.toolbar.setNavigationIcon(viewModelNavigationIcon);
      this.toolbar.setNavigationOnClickListener(viewModelNavigationClickListener);
    }
    // textIconButton gets its click listener from secondaryClickListener and its visibility from
    // hasKickerSecondary, and each can change on its own.
    if ((dirtyFlags & 0x320000L) != 0L) {
      ViewBindingAdapters.setClickListener(this.textIconButton, viewModelSecondaryClickListenerGet);
    }
    if ((dirtyFlags & 0x302000L) != 0L) {
      ViewBindingAdapters.setVisible(this.textIconButton, viewModelSecondaryButtonVisibleGet);
    }
    // Runs when either the list layout resource (0x8) or the tab titles (0x10) change. A missing
    // view model passes 0 and a null list.
    if ((dirtyFlags & 0x300018L) != 0L) {
      TabLayoutBindingAdapters.setTabs(this.tabLayout, viewModelListLayoutResGet, viewModelTabTitles);
    }
    // imageView is shown when hasDescription is true. The text view below is shown when
    // hasNoDescription is true. Each is driven by its own observable.
    if ((dirtyFlags & 0x300020L) != 0L) {
      ViewBindingAdapters.setVisible(this.imageView, viewModelHasDescriptionGet);
    }
    // Only the description string and a Boolean.FALSE are supplied; every other loadImage argument
    // is null.
    if ((dirtyFlags & 0x300200L) != 0L) {
      BindingUtils.loadImage(this.imageView, viewModelDescriptionGet, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, null,
          null);
    }
    if ((dirtyFlags & 0x300001L) != 0L) {
      this.textView.setTextStyle(viewModelTitleStyleGet);
    }
    // One title value is written to both the header text view and the toolbar title.
    if ((dirtyFlags & 0x300400L) != 0L) {
      this.textView.setText(viewModelTitleGet);
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0x310000L) != 0L) {
      ViewBindingAdapters.setVisible(this.textView, viewModelHasNoDescriptionGet);
    }
    // Runs for bit 0x2 or 0x4. The badge text and drawable come from plain fields, so they only
    // change here when one of those observables changes or the model is replaced.
    if ((dirtyFlags & 0x300006L) != 0L) {
      ToolbarBindingAdapters.setBadge(this.toolbar, viewModelBadgeResGet, viewModelBadgeText, viewModelBadgeDrawable, viewModelRendererGet);
    }
    // The pager adapter is set again whenever tabItems reports a change, using the item binding
    // read in the same pass.
    if ((dirtyFlags & 0x300080L) != 0L) {
      BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelTabItemBinding, viewModelTabItems, null, null, null, null);
    }
  }
}
