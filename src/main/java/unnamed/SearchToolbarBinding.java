/*
 * Keeps a search toolbar layout (a root ConstraintLayout, a Toolbar, an ImageView icon and a
 * SearchBar) in step with a SearchViewModel through the androidx data binding framework.
 * setVariable stores the view model. Each observable field of the view model is registered under a
 * local slot 0 to 10, so a change reaches onFieldChange, which only sets a bit in dirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the instance
 * lock, re-reads only the view-model fields those bits cover and pushes them to the views. Setting
 * the view model or calling invalidateAll marks every dependent group dirty at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchToolbarBinding extends BaseSearchToolbarBinding {

  /**
   * There are no included layouts and no views mapped by id, so mapBindings finds the four views
   * only through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // One bit per observed field (0x1..0x400), 0x800 for the view model itself, 0x1000 for a full rebind
  public long dirtyFlags = -1;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconView;

  public SearchToolbarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings returns an array of 4 slots; the private constructor reads slot 0 as the root
    // layout, 1 as the toolbar, 2 as the icon and 3 as the search bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots 3 and 1 go to the base constructor, and the code below reaches them as searchBar and
    // toolbar.
    super(bindingComponent, root, (SearchBar)bindings[3], (Toolbar)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Each view's tag is cleared once the view has been found, so no binding marker stays on the
    // views.
    this.rootLayout.setTag(null);
    this.iconView = (ImageView)bindings[2];
    this.iconView.setTag(null);
    this.searchBar.setTag(null);
    this.toolbar.setTag(null);
    // Tags the root view with this binding so the framework can find the binding from the view
    // later.
    this.setRootTag(root);
    // Everything is marked dirty last, after all view fields are assigned, so the first
    // executeBindings finds every view in place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed. 0x1000 alone is enough because every group mask
      // in executeBindings includes it, so all groups run on the next pass.
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, whether from a field change, a view model swap or invalidateAll, means
    // executeBindings still has work to do.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Variable id 6 is the only variable this layout takes; any other id returns false so the
    // caller knows it was not used.
    if (6 == variableId) {
      this.mViewModel = (SearchViewModel) variable;
      synchronized(this) {
        // 0x800 is part of every group mask in executeBindings, so a new view model re-reads all
        // fields and moves each observable registration to the new object; with a null view model
        // every value falls back to null, false or 0.
        dirtyFlags |= 0x800L;
      }
      // Listeners on this binding are told about id 6 before the rebind is scheduled.
      notifyPropertyChanged(6);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContextFactory((ObservableField<Function1<View, Unit>>) object, fieldId);
      case 1 :
        return onChangeViewModelNavigationVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
      case 3 :
        return onChangeViewModelDarkMode((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelNavigationDescription((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelIconVisible((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelToolbarDrawable((ObservableField<ThemedDrawable>) object, fieldId);
      case 7 :
        return onChangeViewModelNavigationClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 8 :
        return onChangeViewModelThemeField((ObservableField<?>) object, fieldId);
      case 9 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
    }
    // An unknown slot changes nothing and asks for no rebind.
    return false;
  }

  private boolean onChangeViewModelContextFactory(ObservableField<Function1<View, Unit>> viewModelContextFactory, int fieldId) {
    // Observable fields and primitives report a change of their value with BR._all, so only that
    // id sets the bit; any other id returns false and leaves dirtyFlags as is. The ten handlers
    // below follow the same pattern.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNavigationVisible(ObservableBoolean viewModelNavigationVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlpha(ObservableFloat viewModelAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDarkMode(ObservableBoolean viewModelDarkMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNavigationDescription(ObservableField<String> viewModelNavigationDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconVisible(ObservableBoolean viewModelIconVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarDrawable(ObservableField<ThemedDrawable> viewModelToolbarDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNavigationClickListener(ObservableField<View.OnClickListener> viewModelNavigationClickListener, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThemeField(ObservableField<?> viewModelThemeField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // dirtyFlags is copied and zeroed under the lock, so a change that arrives while the views are
    // being updated sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ThemedDrawable iconDrawable = null;
    ObservableField<Function1<View, Unit>> viewModelContextFactory = null;
    Function1<View, Unit> viewModelContextFactoryGet = null;
    ContextScopeViewModelListener viewModelTapListener = null;
    ToolbarMenu viewModelToolbarMenu = null;
    int viewModelRootVisibility = 0;
    int viewModelIconVisibility = 0;
    ObservableBoolean viewModelNavigationVisible = null;
    boolean viewModelNavigationVisibleGet = false;
    ObservableFloat viewModelAlpha = null;
    float viewModelAlphaGet = 0;
    ObservableBoolean viewModelDarkMode = null;
    boolean viewModelDarkModeGet = false;
    ObservableField<ThemedDrawable> viewModelToolbarDrawable = null;
    ThemedDrawable viewModelToolbarDrawableGet = null;
    ThemeManager.ThemeHolder viewModelThemeField = null;
    Theme themeFieldGet = null;
    ObservableField<String> viewModelNavigationDescription = null;
    String viewModelNavigationDescriptionGet = null;
    ObservableBoolean viewModelIconVisible = null;
    boolean viewModelIconVisibleGet = false;
    ObservableField<View.OnClickListener> viewModelNavigationClickListener = null;
    View.OnClickListener viewModelNavigationClickListenerGet = null;
    ObservableField<String> viewModelTitle = null;
    String viewModelTitleGet = null;
    ObservableBoolean viewModelEnabled = null;
    boolean viewModelEnabledGet = false;
    // The view model is read once into a local, so every group in this pass uses the same view
    // model even if setVariable runs meanwhile.
    SearchViewModel viewModel = mViewModel;

    // 0x1fff covers all thirteen bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fffL) != 0) {

        // The icon drawable is a plain field, but it is read with the theme group (0x100) because
        // both feed setThemedDrawable below.
        if ((dirtyFlags & 0x1900L) != 0) {
          if (viewModel != null) {
            // read viewModel.iconDrawable
            iconDrawable = viewModel.iconDrawable;
          }
        }
        // Each group follows one pattern: its mask is its own bit plus 0x800 and 0x1000, and it
        // reads the observable from the view model, refreshes its registration, then reads the
        // current value. A title change sets 0x200: 0x200 & 0x1a00 is non-zero while 0x200 &
        // 0x1801 is zero, so only the title group runs.
        if ((dirtyFlags & 0x1801L) != 0) {
          if (viewModel != null) {
            // read viewModel.contextFactory
            viewModelContextFactory = viewModel.contextFactory;
          }
          // updateRegistration attaches the change listener under slot 0 to this object and drops
          // any listener on a previous one; passing null just removes the registration.
          updateRegistration(0, viewModelContextFactory);

          if (viewModelContextFactory != null) {
            // read viewModel.contextFactory.get()
            viewModelContextFactoryGet = viewModelContextFactory.get();
          }
        }
        // These four are plain fields with no observable wrapper. They are re-read only on a full
        // rebind or a view model swap, so later changes to them on the same view model do not
        // reach the views.
        if ((dirtyFlags & 0x1800L) != 0) {
          if (viewModel != null) {
            // read viewModel.tapListener
            viewModelTapListener = viewModel.tapListener;
            // read viewModel.toolbarMenu
            viewModelToolbarMenu = viewModel.toolbarMenu;
            // read viewModel.rootVisibility
            viewModelRootVisibility = viewModel.rootVisibility;
            // read viewModel.iconVisibility
            viewModelIconVisibility = viewModel.iconVisibility;
          }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
          if (viewModel != null) {
            // read viewModel.navigationVisible
            viewModelNavigationVisible = viewModel.navigationVisible;
          }
          updateRegistration(1, viewModelNavigationVisible);

          if (viewModelNavigationVisible != null) {
            // read viewModel.navigationVisible.get()
            viewModelNavigationVisibleGet = viewModelNavigationVisible.get();
          }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
          if (viewModel != null) {
            // read viewModel.alpha
            viewModelAlpha = viewModel.alpha;
          }
          updateRegistration(2, viewModelAlpha);

          if (viewModelAlpha != null) {
            // read viewModel.alpha.get()
            viewModelAlphaGet = viewModelAlpha.get();
          }
        }
        // Dark mode, toolbar drawable and theme share one group. A change to any of them (0x8,
        // 0x40 or 0x100) re-reads all three, because applyToolbarTheme at the end takes them
        // together.
        if ((dirtyFlags & 0x1948L) != 0) {
          if (viewModel != null) {
            // read viewModel.darkMode
            viewModelDarkMode = viewModel.darkMode;
            // read viewModel.toolbarDrawable
            viewModelToolbarDrawable = viewModel.toolbarDrawable;
            // read viewModel.themeField
            viewModelThemeField = viewModel.themeField;
          }
          updateRegistration(3, viewModelDarkMode);
          updateRegistration(6, viewModelToolbarDrawable);
          updateRegistration(8, viewModelThemeField);

          if (viewModelDarkMode != null) {
            // read viewModel.darkMode.get()
            viewModelDarkModeGet = viewModelDarkMode.get();
          }
          if (viewModelToolbarDrawable != null) {
            // read viewModel.toolbarDrawable.get()
            viewModelToolbarDrawableGet = viewModelToolbarDrawable.get();
          }
          if (viewModelThemeField != null) {
            // read viewModel.themeField.get()
            themeFieldGet = (Theme) viewModelThemeField.get();
          }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
          if (viewModel != null) {
            // read viewModel.navigationDescription
            viewModelNavigationDescription = viewModel.navigationDescription;
          }
          updateRegistration(4, viewModelNavigationDescription);

          if (viewModelNavigationDescription != null) {
            // read viewModel.navigationDescription.get()
            viewModelNavigationDescriptionGet = viewModelNavigationDescription.get();
          }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
          if (viewModel != null) {
            // read viewModel.iconVisible
            viewModelIconVisible = viewModel.iconVisible;
          }
          updateRegistration(5, viewModelIconVisible);

          if (viewModelIconVisible != null) {
            // read viewModel.iconVisible.get()
            viewModelIconVisibleGet = viewModelIconVisible.get();
          }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
          if (viewModel != null) {
            // read viewModel.navigationClickListener
            viewModelNavigationClickListener = viewModel.navigationClickListener;
          }
          updateRegistration(7, viewModelNavigationClickListener);

          if (viewModelNavigationClickListener != null) {
            // read viewModel.navigationClickListener.get()
            viewModelNavigationClickListenerGet = viewModelNavigationClickListener.get();
          }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
          }
          updateRegistration(9, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
          if (viewModel != null) {
            // read viewModel.enabled
            viewModelEnabled = viewModel.enabled;
          }
          updateRegistration(10, viewModelEnabled);

          if (viewModelEnabled != null) {
            // read viewModel.enabled.get()
            viewModelEnabledGet = viewModelEnabled.get();
          }
        }
    }
    // In the write phase each block uses the same mask as its read group, so a view is touched
    // only when its inputs were re-read in this pass.
    if ((dirtyFlags & 0x1800L) != 0) {
      BindingAdapters.setVisibility(this.rootLayout, viewModelRootVisibility);
      BindingAdapters.setVisibility(this.iconView, viewModelIconVisibility);
      // The icon's int visibility goes through two adapters here. When both blocks run, the
      // boolean iconVisible in the 0x1820 block is applied after them.
      BindingAdapters.setIconVisibility(this.iconView, viewModelIconVisibility);
      this.searchBar.setTapListener(viewModelTapListener);
      BindingAdapters.setToolbarMenu(this.toolbar, viewModelToolbarMenu);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      BindingAdapters.setViewCallback(this.rootLayout, viewModelContextFactoryGet);
    }
    // A theme change alone (0x100) re-themes the root, the icon and the search bar, and the same
    // bit also triggers the toolbar theme block at the end.
    if ((dirtyFlags & 0x1900L) != 0) {
      BindingAdapters.applyTheme(this.rootLayout, themeFieldGet, null);
      BindingUtils.setThemedDrawable(this.iconView, themeFieldGet, iconDrawable);
      this.searchBar.setBarTheme(themeFieldGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      BindingAdapters.setVisible(this.iconView, viewModelIconVisibleGet);
    }
    // This block runs only for the full-rebind bit, not for 0x800. It happens on the first bind
    // and after invalidateAll, but not when the view model is swapped.
    if ((dirtyFlags & 0x1000L) != 0) {
      this.searchBar.setEnabled(false);
    }
    // View.setAlpha exists from API 11, hence the build SDK check; the alpha bit 0x4, a view model
    // swap or a full rebind leads here.
    if ((dirtyFlags & 0x1804L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.searchBar.setAlpha(viewModelAlphaGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
      // The view model's enabled value is passed to setVisible for the search bar.
      BindingAdapters.setVisible(this.searchBar, viewModelEnabledGet);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      this.toolbar.setNavigationContentDescription(viewModelNavigationDescriptionGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      BindingAdapters.setVisible(this.toolbar, viewModelNavigationVisibleGet);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      this.toolbar.setNavigationOnClickListener(viewModelNavigationClickListenerGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
    // Flipping dark mode sets only 0x8. 0x8 & 0x1948 is non-zero, so this block runs with a
    // freshly read drawable and theme, while 0x8 & 0x1900 is zero, so the root, icon and search
    // bar are not re-themed.
    if ((dirtyFlags & 0x1948L) != 0) {
      ToolbarBindingAdapters.applyToolbarTheme(this.toolbar, themeFieldGet, null, viewModelDarkModeGet, viewModelToolbarDrawableGet, null);
    }
  }
}
