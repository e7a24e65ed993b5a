/*
 * Data-binding class that pushes an ActionViewModel's theme, loading state and click handler onto
 * a themed action button layout. Changes are recorded as bits in mDirtyFlags: 0x1 for the theme
 * holder, 0x2 for the loading flag, 0x4 for a new view model and 0x8 for a full invalidation.
 * executeBindings snapshots and clears those bits, then reapplies only the view groups whose mask
 * intersects them.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.airbnb.lottie.LottieAnimationView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final
class ThemedActionButtonBinding extends ThemedActionButtonBindingBase {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ThemedActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five tagged views of the layout into the array the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ThemedActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton) bindings[4]
            , (dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.actionButton.setTag(null);
        this.lottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside every mask executeBindings tests
                // (0xc, 0xd, 0xe), so this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 6 is the view model
        if (6 == variableId) {
            this.mViewModel = (ActionViewModel) variable;
            synchronized(this) {
                // 0x4 marks every group as stale, since the theme, loading and click masks all
                // include it.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other variable id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme holder and 1 is the loading flag, matching the ids passed to
        // updateRegistration in executeBindings; only property id 0 sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                ObservableField viewModelThemeHolder = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ObservableBoolean viewModelLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        LottieTintBinding viewModelLottieTint;
        Theme theme;
        boolean viewModelLoadingGet;
        NavigationClickHandler viewModelClickHandler;

        // 0xf covers all four bits, so with no dirty bit every value falls to null or false and
        // none of the apply blocks below run.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is theme holder, new view model or full invalidation; when only loading changed
            // (0x2) this branch is skipped and the theme is not reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                    ThemeObservables.ThemeField viewModelThemeHolder;
                    if (viewModel != null) {
                        // read viewModel.lottieTint
                        viewModelLottieTint = viewModel.lottieTint;
                        // read viewModel.themeHolder
                        viewModelThemeHolder = viewModel.themeHolder;
                    }
                    else {
                        viewModelLottieTint = null;
                        viewModelThemeHolder = null;
                    }
                    // Registering under id 0 ties the change listener to the current holder, so
                    // onFieldChange case 0 fires when its value changes.
                    updateRegistration(0, viewModelThemeHolder);

                    if (viewModelThemeHolder != null) {
                        // read viewModel.themeHolder.get()
                        theme = (Theme) viewModelThemeHolder.get();
                    }
                    else {
                        theme = null;
                    }
            }
            else {
                viewModelLottieTint = null;
                theme = null;
            }
            // 0xe is loading flag, new view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    else {
                        viewModelLoading = null;
                    }
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    else {
                        viewModelLoadingGet = false;
                    }
            }
            else {
                viewModelLoadingGet = false;
            }
            // read viewModel.clickHandler
            viewModelClickHandler = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.clickHandler : null;
        }
        else {
            viewModelClickHandler = null;
            viewModelLottieTint = null;
            theme = null;
            viewModelLoadingGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is new view model or full invalidation; theme or loading changes alone leave the
            // click handler as it was.
            BindingAdapters.bindClickHandler(this.actionButton, viewModelClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.actionButton.setButtonTheme(theme);
            BindingAdapters.bindLottieTint(this.lottieView, theme, viewModelLottieTint);
            BindingAdapters.bindThemedDataTheme(this.mboundView0, theme, null);
            DensityUtils.setThemedTextColour(this.titleView, theme, null);
            DensityUtils.setThemedTextColour(this.subtitleView, theme, null);
        }
        // After invalidateAll the dirty value 0x8 passes this mask, so the current loading value
        // is applied even if it never changed.
        if ((dirtyFlags & 0xeL) != 0) {
            LottieAnimationView lottieView = this.lottieView;
            Intrinsics.checkNotNullParameter(lottieView, "<this>");
            if (viewModelLoadingGet) {
                lottieView.h();
            } else {
                lottieView.c();
            }
        }
    }
}
