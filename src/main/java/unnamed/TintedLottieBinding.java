/*
 * Binds a layout holding a tinted Lottie animation view and two text views to a
 * TintedLottieViewModel. setVariable and onFieldChange set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and applies the observable theme and the
 * model's colors to the root, the animation and both texts. It sets the texts and the text style
 * only when the model itself changed or everything was invalidated. The theme field is registered
 * again on each pass, so a later change to it triggers a theme-only rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class TintedLottieBinding extends LottieTextBinding {
    public final LinearLayout rootLayout;
    /**
     * Bits: 1 is the theme field (local id 0), 2 a new view model and 4 a full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1L;

    public TintedLottieBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the four tagged views: index 0 is the root layout, and 1 to 3 are the animation
        // view and the two text views passed to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private TintedLottieBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TintedLottieView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lottieView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The bits are read and cleared under the lock the setters use, so a change made during
        // binding stays pending for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TintedLottieViewModel viewModel = this.viewModel;
        String primaryText;
        String secondaryText;
        int primaryTextStyle;
        ColorPair colorPair;
        Theme theme;
        // Mask 7 covers every bit, so theme and colors are read on any change; the colors are a
        // plain field but are applied together with the theme.
        if ((j & 7) != 0) {
            if ((j & 6) != 0 && viewModel != null) {
                primaryText = viewModel.primaryText;
                secondaryText = viewModel.secondaryText;
                primaryTextStyle = viewModel.primaryTextStyle;
            } else {
                primaryText = null;
                secondaryText = null;
                primaryTextStyle = 0;
            }
            ObservableField<Theme> themeField;
            if (viewModel != null) {
                themeField = viewModel.theme;
                colorPair = viewModel.colors;
            } else {
                colorPair = null;
                themeField = null;
            }
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
        } else {
            colorPair = null;
            primaryText = null;
            secondaryText = null;
            theme = null;
            primaryTextStyle = 0;
        }
        // Example: a theme change alone gives j equal to 1, so this block re-tints all views while
        // the text block below is skipped and the texts keep their content.
        if ((7 & j) != 0) {
            BindingAdapters.applyTheme(this.rootLayout, theme, null);
            TintedLottieView.bindThemeTint(this.lottieView, theme, colorPair);
            DensityUtils.applyThemeTextColor(this.titleView, theme, colorPair);
            DensityUtils.applyThemeTextColor(this.subtitleView, theme, colorPair);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, primaryText);
            BindingAdapters.setStyleRes(this.titleView, primaryTextStyle);
            TextViewBindingAdapter.setText(this.subtitleView, secondaryText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the theme field, with property id 0 sets bit 1; anything else returns
        // false.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 6 is the view model. Bit 2 is in both masks, so a new model rebinds the
        // texts, the style and the theming.
        if (6 != i) {
            z = false;
        } else {
            this.viewModel = (TintedLottieViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        return z;
    }
}
