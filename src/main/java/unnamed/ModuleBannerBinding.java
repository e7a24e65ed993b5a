/*
 * Data binding for the banner layout. It pushes a ModuleBannerViewModel's image, text, size,
 * overlay mode, click action and theme-dependent colours into an overlay view, the root layout, an
 * image view and a text view. Pending work is kept as bits in mDirtyFlags: bit 1 when the observed
 * theme field changes, bit 2 when a new view model is set, and bit 4 for a full invalidation.
 * setVariable and onFieldChange only set bits and request a rebind; executeBindings later takes
 * and clears the bits under the lock and applies only the groups they select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class ModuleBannerBinding extends BaseBinding {

    /**
     * Index 4 of the mapped view array holds the spacer view; it is found during mapping but not
     * kept in a field.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    /**
     * Starts with every bit set; the constructor then narrows it to 4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.spacer, 4);
    }

    private ModuleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
        super(bindingComponent, root, (View) arrayOfObject[1], (TextView) arrayOfObject[3]);
        this.overlayView.setTag(null);
        this.rootLayout = ((ConstraintLayout) arrayOfObject[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((ImageView) arrayOfObject[2]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ModuleBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's view tree into 5 slots: 0 root layout, 1 overlay, 2 image, 3 text, 4
        // spacer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0;
        }

        String string = null;
        String image = null;
        int overlayMode = 0;
        int width = 0;
        int height = 0;
        ThemedDrawable placeholder = null;
        Color textColor = null;
        ClickAction listener = null;
        Color color = null;
        ThemedDrawable drawable = null;
        ObservableField<Theme> themeField = null;
        Theme theme = null;

        ModuleBannerViewModel moduleBannerViewModel = this.viewModel;

        // Any of bits 1, 2 or 4 refreshes the theme group. Only bits 2 or 4 also re-read the
        // content fields, so a theme change alone leaves the image, text and size untouched.
        if ((dirtyFlags & (long) 7) != (long) 0) {
            if ((dirtyFlags & (long) 6) != (long) 0 && moduleBannerViewModel != null) {
                image = moduleBannerViewModel.imageUrl;
                string = moduleBannerViewModel.text;
                width = moduleBannerViewModel.width;
                height = moduleBannerViewModel.height;
                placeholder = moduleBannerViewModel.placeholder;
                overlayMode = moduleBannerViewModel.overlayMode;
                listener = moduleBannerViewModel.clickAction;
            }
            if (moduleBannerViewModel != null) {
                themeField = moduleBannerViewModel.theme;
                textColor = moduleBannerViewModel.textColor;
                color = moduleBannerViewModel.color;
                drawable = moduleBannerViewModel.textDrawable;
            }
            // Registers the theme field at slot 0 on each theme-group pass so that its later
            // changes reach onFieldChange; with a null view model, null is registered.
            this.updateRegistration(0, themeField);

            if (themeField != null) {
                theme = themeField.get();
            }
        }

        if ((dirtyFlags & (long) 6) != (long) 0) {
            BindingAdapters.setOverlayMode(this.overlayView, overlayMode);
            BindingAdapters.setLayoutWidth(this.rootLayout, width);
            BindingAdapters.setLayoutHeight(this.rootLayout, height);
            BindingAdapters.setClickAction(this.rootLayout, listener);
            BindingUtils.loadImage(this.imageView, image, null, null, width, null, placeholder, null, null, null, null, null, null, null, null, null, null);
            this.textView.setText(string);
        }
        if ((dirtyFlags & (long) 7) != (long) 0) {
            BindingAdapters.setThemedBackground(this.overlayView, theme, color);
            BindingUtils.setThemedTint(this.imageView, theme, color);
            DensityUtils.setThemedTextColor(this.textView, theme, textColor);
            BindingAdapters.setThemedDrawable(this.textView, theme, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != (long) 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone, replacing any pending bits; 4 falls within both masks used in
            // executeBindings, so every group runs.
            this.mDirtyFlags = (long) 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean r5;
        switch (index) {
            case 0:
                ObservableField<Theme> observable3 = (ObservableField<Theme>) observable;
                // Only field id 0 of the theme field marks bit 1; any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1L;
                    }
                    r5 = true;
                    return r5;
                } else {
                    r5 = false;
                    return r5;
                }
            default:
                r5 = false;
                return r5;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean r2;
        // Variable id 6 is the only one accepted; any other id returns false without a rebind.
        if (6 == variableId) {
            this.viewModel = ((ModuleBannerViewModel) variable);
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | (long) 2;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            r2 = true;
        } else {
            r2 = false;
        }
        return r2;
    }
}
