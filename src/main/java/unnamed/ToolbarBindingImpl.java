/*
 * Binds a header view model to a layout made of a frame, a media collection view and a toolbar,
 * updating only what changed. Setting the view model, calling invalidateAll, or a change in one of
 * thirteen registered observables sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, rereads the matching observables, re-registers for their
 * changes, and updates only the views whose mask matches. Bits 0x2000 and 0x4000 appear in every
 * mask, so a new view model or a full invalidation refreshes every view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PaddedToolbar;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;

public final class ToolbarBindingImpl extends ToolbarBinding {

    // Bits 0-12 mark changed observable fields by local field id, 0x2000 the view model, 0x4000 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects four views from root into an array, which the private constructor
     * unpacks by index.
     */
    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
            bindingComponent,
            root,
            4,
            null,
            null));
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the array from mapBindings: 2 is the frame layout, 1 the media
        // collection view, 3 the toolbar, and 0 the root constraint layout, which only needs its
        // tag cleared.
        super(
            bindingComponent,
            root,
            (FrameLayout) bindings[2],
            (MediaCollectionView) bindings[1],
            (PaddedToolbar) bindings[3]);
        // Tags are cleared once the views are looked up, and setRootTag then marks root as
        // belonging to this binding.
        frameLayout.setTag(null);
        mediaCollectionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes every value even with no
        // view model yet, in which case views get nulls, zeros, false and the default tint.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MediaHeaderBinding viewModel) {
        // The field is written before the dirty bit is set so the next executeBindings, which
        // reads this.viewModel, sees the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every mask below, so each view is refreshed from the new model; a null
            // model makes every value fall back to null, 0, 0.0F or false.
            mDirtyFlags |= 0x2000L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a field change arriving while bindings run sets its
        // bit again and is handled in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same view model, even if
        // setViewModel runs meanwhile.
        MediaHeaderBinding viewModel = this.viewModel;
        ColorPair tintState = null;
        float fadeProgress;
        MediaCollectionView.MediaCollectionViewModel viewState;
        int scrollAlpha;
        int textColor;
        DefaultStyle defaultStyle;
        NavigationClickListener navigationClickListener;
        kotlin.jvm.functions.Function1<Context, kotlin.Unit> contextAction;
        Drawable drawableState;
        float collapseProgress;
        Drawable primaryIcon;
        String subtitle;
        int alphaValue;
        boolean isEnabledFlag;
        Integer iconRes;
        String actionTitle;
        // 0x7fff covers all fifteen bits; with nothing set, every value takes its default in the
        // else branch and every mask check below fails, so no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Icon resource, context action, label and drawable state share one mask (bits 0, 1
            // and 9 plus the model and full-rebind bits) because they go together into one call at
            // the end; a change in any of them rereads all four. The label is a plain getter and
            // is not observed.
            if ((dirtyFlags & 0x6203L) != 0L) {
                ObservableField<Integer> viewModelIconRes;
                ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>> viewModelContextAction;
                ObservableField<Drawable> viewModelDrawableState;
                if (viewModel != null) {
                    viewModelIconRes = viewModel.getIconRes();
                    viewModelContextAction = viewModel.getContextAction();
                    viewModelDrawableState = viewModel.getDrawableState();
                    actionTitle = viewModel.getLabel();
                } else {
                    viewModelIconRes = null;
                    viewModelContextAction = null;
                    viewModelDrawableState = null;
                    actionTitle = null;
                }
                // Registration ids equal the bit positions in mDirtyFlags, which the onChange
                // handlers set; passing null drops the listener on the previous model's field, so
                // a removed model stops triggering rebinds.
                updateRegistration(0, viewModelIconRes);
                updateRegistration(1, viewModelContextAction);
                updateRegistration(9, viewModelDrawableState);
                iconRes = viewModelIconRes != null ? viewModelIconRes.get() : null;
                contextAction = viewModelContextAction != null ? viewModelContextAction.get() : null;
                drawableState = viewModelDrawableState != null ? viewModelDrawableState.get() : null;
            } else {
                iconRes = null;
                contextAction = null;
                drawableState = null;
                actionTitle = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableFloat viewModelFadeProgress = viewModel != null ? viewModel.getFadeProgress() : null;
                updateRegistration(2, viewModelFadeProgress);
                fadeProgress = viewModelFadeProgress != null ? viewModelFadeProgress.get() : 0.0F;
            } else {
                fadeProgress = 0.0F;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<MediaCollectionView.MediaCollectionViewModel> viewModelViewState = viewModel != null ? viewModel.getViewState() : null;
                updateRegistration(3, viewModelViewState);
                viewState = viewModelViewState != null ? viewModelViewState.get() : null;
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableInt viewModelScrollAlpha = viewModel != null ? viewModel.getScrollAlpha() : null;
                updateRegistration(4, viewModelScrollAlpha);
                scrollAlpha = viewModelScrollAlpha != null ? viewModelScrollAlpha.get() : 0;
            } else {
                scrollAlpha = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableBoolean viewModelIsEnabledFlag = viewModel != null ? viewModel.isEnabledFlag() : null;
                updateRegistration(5, viewModelIsEnabledFlag);
                isEnabledFlag = viewModelIsEnabledFlag != null ? viewModelIsEnabledFlag.get() : false;
            } else {
                isEnabledFlag = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<ColorPair> viewModelTintState = viewModel != null ? viewModel.getTintState() : null;
                updateRegistration(6, viewModelTintState);
                tintState = viewModelTintState != null ? viewModelTintState.get() : null;
            } else {
                tintState = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<Integer> viewModelTextColor = viewModel != null ? viewModel.getTextColor() : null;
                updateRegistration(7, viewModelTextColor);
                // safeUnbox turns a null Integer into 0, so a missing text color yields new
                // ColorDrawable(0), a fully transparent toolbar background.
                textColor = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            } else {
                textColor = 0;
            }
            // Style and navigation listener are plain getters, not observables, so they refresh
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                defaultStyle = viewModel.getDefaultStyle();
                navigationClickListener = viewModel.getNavigationClickListener();
            } else {
                defaultStyle = null;
                navigationClickListener = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<Drawable> viewModelPrimaryIcon = viewModel != null ? viewModel.getPrimaryIcon() : null;
                updateRegistration(8, viewModelPrimaryIcon);
                primaryIcon = viewModelPrimaryIcon != null ? viewModelPrimaryIcon.get() : null;
            } else {
                primaryIcon = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableFloat viewModelCollapseProgress = viewModel != null ? viewModel.getCollapseProgress() : null;
                updateRegistration(10, viewModelCollapseProgress);
                collapseProgress = viewModelCollapseProgress != null ? viewModelCollapseProgress.get() : 0.0F;
            } else {
                collapseProgress = 0.0F;
            }
            // Example: a subtitle change sets 0x800; then 0x800 & 0x6800 is nonzero so the title
            // is rebound, while 0x800 & 0x6203 is 0, so the toolbar action is left alone.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(11, viewModelSubtitle);
                subtitle = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableInt viewModelAlphaValue = viewModel != null ? viewModel.getAlphaValue() : null;
                updateRegistration(12, viewModelAlphaValue);
                alphaValue = viewModelAlphaValue != null ? viewModelAlphaValue.get() : 0;
            } else {
                alphaValue = 0;
            }
        } else {
            iconRes = null;
            primaryIcon = null;
            defaultStyle = null;
            subtitle = null;
            actionTitle = null;
            viewState = null;
            navigationClickListener = null;
            drawableState = null;
            contextAction = null;
            isEnabledFlag = false;
            alphaValue = 0;
            collapseProgress = 0.0F;
            textColor = 0;
            fadeProgress = 0.0F;
            scrollAlpha = 0;
        }
        // View.setAlpha exists only from API 11, so older builds skip the fade.
        if ((dirtyFlags & 0x6004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.frameLayout.setAlpha(fadeProgress);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            BindingAdapters.setEnabled(this.frameLayout, isEnabledFlag);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            BindingAdapters.setOverlayMode(this.mediaCollectionView, scrollAlpha);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.mediaCollectionView.setViewModel(viewState);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.toolbar.setBackground(new ColorDrawable(textColor));
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            BindingAdapters.updateAlpha(this.toolbar, alphaValue);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.toolbar.setNavigationIcon(primaryIcon);
        }
        // Listener and style are applied together; with a null model the navigation listener is
        // cleared.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
            BindingAdapters.setupNavigation(this.toolbar, defaultStyle);
        }
        // View.setElevation exists only from API 21, so older builds skip it.
        if ((dirtyFlags & 0x6400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.toolbar.setElevation(collapseProgress);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.toolbar.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            Toolbar toolbar = this.toolbar;
            int contentColor;
            // With no tint pair, a new pair of the light and dark default colors is built on each
            // pass; the chosen color goes to both title and subtitle text.
            if (tintState != null) {
                contentColor = ThemeColors.pickColorForCurrentTheme(tintState);
            } else {
                contentColor = ThemeColors.pickColorForCurrentTheme(new ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor));
            }
            toolbar.setTitleTextColor(contentColor);
            toolbar.setSubtitleTextColor(contentColor);
        }
        // Runs last, using the four values read together in the 0x6203 block.
        if ((dirtyFlags & 0x6203L) != 0L) {
            ToolbarActions.bindAction(this.toolbar, iconRes, actionTitle, drawableState, contextAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including only 0x4000 right after invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR: pending field bits are replaced, which loses
                // nothing because 0x4000 is in every mask, so all views get refreshed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContextAction((androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>>) object, fieldId);
            case 2 :
                return onChangeViewModelFadeProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelViewState((androidx.databinding.ObservableField<MediaCollectionView.MediaCollectionViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelScrollAlpha((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTintState((androidx.databinding.ObservableField<ColorPair>) object, fieldId);
            case 7 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPrimaryIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelDrawableState((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelCollapseProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 11 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAlphaValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which observable fields report when their value is set, marks the bit; any
     * other id is ignored and returns false. Each handler below follows this pattern with its own
     * bit.
     */
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContextAction(androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<Context, kotlin.Unit>> ViewModelContextAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeProgress(androidx.databinding.ObservableFloat ViewModelFadeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.databinding.ObservableField<MediaCollectionView.MediaCollectionViewModel> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollAlpha(androidx.databinding.ObservableInt ViewModelScrollAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledFlag(androidx.databinding.ObservableBoolean ViewModelIsEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTintState(androidx.databinding.ObservableField<ColorPair> ViewModelTintState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPrimaryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableState(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is matched by mask 0x6400, which feeds toolbar elevation.
     */
    private boolean onChangeViewModelCollapseProgress(androidx.databinding.ObservableFloat ViewModelCollapseProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is matched by mask 0x7000, the only mask using it, which feeds the toolbar alpha
     * update.
     */
    private boolean onChangeViewModelAlphaValue(androidx.databinding.ObservableInt ViewModelAlphaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and cast to the view model type, so a value of another type
     * throws ClassCastException; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((MediaHeaderBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
