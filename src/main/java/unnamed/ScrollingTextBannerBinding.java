/*
 * Data binding for a scrolling text banner. It copies the label, text, visibility, scroll
 * properties and click handler of a ScrollingTextBannerViewModel onto its views and themes their
 * text and background colors. Changes are recorded as bits in dirtyFlags: 0x1 when the observed
 * theme field changes, 0x2 when a new view model is set, and 0x4 from invalidateAll.
 * executeBindings consumes these bits and updates only the affected groups of views. The theme
 * group re-registers the observed field on each pass so that later theme changes set 0x1 again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.InterceptingConstraintLayout;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class ScrollingTextBannerBinding extends ScrollingTextBannerBaseBinding {
    /**
     * Starts with every bit set, so the first executeBindings applies everything.
     */
    public long dirtyFlags = -1L;
    public final TextView longPressAbleText;
    public final FrameLayout left;
    public final FrameLayout right;

    @Override
    public final void setViewModel(final ScrollingTextBannerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Variable id 6 is the view model id that setVariable also accepts.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so changes made during binding set
            // new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ScrollingTextBannerViewModel viewModel = this.viewModel;
        boolean textVisible = false;
        final long themeDirty = dirtyFlags & 0x7L;
        String text;
        OscillatingScrollView.Properties scrollProperties;
        ClickHandler3 clickHandler3;
        Color textColor;
        Color backgroundColor;
        Theme theme;
        String label;
        if (themeDirty != 0L) {
            // View-model values are read only when a new view model was set or all bindings were
            // invalidated; on a theme-only change they stay null and are not applied below.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                text = viewModel.text;
                textVisible = viewModel.textVisible;
                scrollProperties = viewModel.scrollProperties;
                label = viewModel.label;
                clickHandler3 = viewModel.clickHandler;
            } else {
                text = null;
                textVisible = false;
                scrollProperties = null;
                label = null;
                clickHandler3 = null;
            }
            ThemeManager.ThemeHolder themeReadOnlyField;
            if (viewModel != null) {
                themeReadOnlyField = viewModel.theme;
                textColor = viewModel.textColor;
                backgroundColor = viewModel.backgroundColor;
            } else {
                backgroundColor = null;
                textColor = null;
                themeReadOnlyField = null;
            }
            // Registration 0 links the theme holder to case 0 of onFieldChange, which is how a
            // later theme change sets bit 0x1.
            this.updateRegistration(0, themeReadOnlyField);
            if (themeReadOnlyField != null) {
                theme = (Theme) themeReadOnlyField.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
            textColor = null;
            backgroundColor = null;
            text = null;
            label = null;
            scrollProperties = null;
            clickHandler3 = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.longPressAbleText.setText(label);
            BindingAdapters.setOnClickListener(this.container, clickHandler3);
            this.bannerText.setText(text);
            BindingAdapters.setVisible(this.bannerText, textVisible);
            this.scrollView.setProps(scrollProperties);
        }
        // Any set bit re-applies the colors, because theme, text color and background color are
        // all read in the 0x7 branch.
        if (themeDirty != 0L) {
            DensityUtils.setThemedTextColor(this.longPressAbleText, theme, textColor);
            BindingAdapters.setThemedBackground(this.left, theme, backgroundColor);
            BindingAdapters.setThemedBackground(this.right, theme, backgroundColor);
            BindingAdapters.setThemedBackground(this.container, theme, backgroundColor);
            DensityUtils.setThemedTextColor(this.bannerText, theme, textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it in; bit 0x4 alone selects both groups in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField themeField = (ObservableField) o;
                // Only field id 0 marks the theme dirty; other field ids return false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (6 == variableId) {
            this.setViewModel((ScrollingTextBannerViewModel) o);
            return true;
        }
        return false;
    }

    public ScrollingTextBannerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Maps 6 views out of the layout; their positions in the array are the indexes the private
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private ScrollingTextBannerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (InterceptingConstraintLayout) mapBindings[0], (TextView) mapBindings[1], (OscillatingScrollView) mapBindings[2]);
        this.longPressAbleText = (TextView) mapBindings[3];
        (this.longPressAbleText).setTag(null);
        this.left = (FrameLayout) mapBindings[4];
        (this.left).setTag(null);
        this.right = (FrameLayout) mapBindings[5];
        (this.right).setTag(null);
        (this.container).setTag(null);
        (this.bannerText).setTag(null);
        (this.scrollView).setTag(null);
        // The view tags are cleared and the root tag is set before invalidateAll requests the
        // first rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
