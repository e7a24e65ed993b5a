/*
 * Data binding for a themed tile: it binds a view model's image URL, title, subtitle and spacing,
 * and applies the observed theme to the background and both texts. A long bitmask records what
 * changed: bit 1 when the theme field fires, bit 2 when the view model is set, and bit 4 from
 * invalidateAll. Setters and callbacks only set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the bits and updates only the affected views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class ThemedTileBinding extends BaseTileBinding {

    /**
     * The -1 is replaced by 4 when the constructor calls invalidateAll, so the first pass binds
     * everything.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ThemedTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThemedTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (ShapeableImageView) bindings[1], (BaseTextView) bindings[3], (BaseTextView) bindings[2]);

        this.backgroundView.setTag(null);
        this.imageView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // This is called to set the bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemedTileViewModel viewModel = this.viewModel;

        long dirtyEqHex = dirtyFlags
                & 0b111L;
        boolean isDirty = dirtyEqHex != 0L;

        String imageUrl = null;
        String subtitle = null;
        String title = null;
        SpacingConfig presetSpacing = null;
        ColorPair colors = null;

        ThemeManager.ThemeReadOnlyField themeField = null;
        Theme theme = null;

        if (isDirty) {
            // Example: a theme-only change gives flags 1. 1 & 0b111 is non-zero, so colours are
            // reapplied, but 1 & 0b110 is zero, so the view model's text, image and spacing are
            // neither read nor applied.
            if ((dirtyFlags & 0b110L) != 0L && viewModel != null) {
                imageUrl = viewModel.imageUrl;
                subtitle = viewModel.subtitle;
                title = viewModel.title;
                presetSpacing = viewModel.spacing;
            }

            if (viewModel != null) {
                themeField = viewModel.themeField;
                colors = viewModel.colors;
            }

            // Registering the theme field as local field 0 is what routes its later changes into
            // onFieldChange; passing null drops any earlier registration.
            this.updateRegistration(0, themeField);
            if (themeField != null) {
                theme = (Theme) themeField.get();
            }
        }
        if (isDirty) {
            BindingAdapters.applyThemeColors(this.backgroundView, theme, colors);
            BaseTextView.applyTheme(this.titleView, theme, null);
            BaseTextView.applyTheme(this.subtitleView, theme, null);
        }
        if ((dirtyFlags & 0b110) != 0L) {
            UtilsKt.loadTileImageV2(this.imageView, imageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.applySpacing(this.rootLayout, presetSpacing);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0b100L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        boolean changed = false;
        if (localFieldID != 0) {
            return false;
        }
        // Only field id 0 of local field 0 sets the theme bit; any other change is ignored and
        // reported as unhandled.
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean handled;
        // Only variable id 6 is accepted: the view model is stored, bit 2 is set, listeners are
        // notified and a rebind is requested. Any other id returns false.
        if (6 == variableId) {
            this.viewModel = ((ThemedTileViewModel) viewModel);
            synchronized(this) {
                this.dirtyFlags |= 0b10L;
            }

            this.notifyPropertyChanged(6);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
