/*
 * Binds a MediaItemState to a layout holding a container, a text label and a MediaView. Setting
 * the state marks bit 1 and a change in the state's observable theme marks bit 0, each followed by
 * a rebind request. executeBindings consumes the bits under the lock. It pushes the label text,
 * colors, shadows, margins, media model and click handler only for bits 1 or 2. It redraws the
 * container gradient from the theme and colors for any of bits 0 to 2, and it keeps listener slot
 * 0 subscribed to the current theme field.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class MediaItemBinding extends MediaBindingBase {

    public final TextView label;
    public final LinearLayout container;
    public long dirtyFlags;

    public MediaItemBinding(DataBindingComponent component, View view) {
        // mapBindings returns 3 view slots: index 0 is the container, 1 the label and 2 the
        // MediaView passed to the base class.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private MediaItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MediaView) bindings[2]);
        // Overwritten by invalidateAll below with bit 2, which satisfies every mask in
        // executeBindings, so the first pass binds everything.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mediaView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under one lock means a flag set during this pass survives for the
        // next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ColorPair colors = null;
        Theme theme = null;
        boolean visible = false;

        int marginBottom = 0;
        int textColorRes = 0;
        int marginTop = 0;
        int shadowElevation = 0;
        int shadow = 0;
        SpannableStringBuilder text = null;
        int textShadow = 0;
        int colorRes = 0;
        MediaView.MediaViewModel mediaViewModel = null;
        ClickHandler clickHandler = null;

        MediaItemState state = this.state;
        // bit 0: theme field, bit 1: state variable, bit 2: invalidate all
        long themeDirty = 7L & dirty;
        if (themeDirty != 0L) {
            // A theme-only change (dirty = 1) gives 1 & 6 = 0, so none of these values are read
            // and the state-value block below is skipped.
            if ((dirty & 6L) != 0L && state != null) {
                visible = state.hasMedia;
                marginBottom = state.bottomPadding;
                textColorRes = state.textColorRes;
                marginTop = state.topPadding;
                shadowElevation = state.shadowElevation;
                shadow = state.shadow;
                text = state.title;
                textShadow = state.textShadow;
                colorRes = state.colorRes;
                mediaViewModel = state.mediaModel;
                clickHandler = state.onClickListener;
            }

            ObservableField<Theme> themeField = null;
            if (state != null) {
                themeField = state.theme;
                colors = state.colors;
            }

            // Re-subscribes slot 0 to whichever theme field the current state holds; with a null
            // state null is passed and the theme stays null.
            this.updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            }
        }

        if ((dirty & 6L) != 0L) {
            BindingAdapters.setOnClickListener(this.container, clickHandler);
            // The title is applied as a spannable buffer; with no state the text is null.
            this.label.setText(text, TextView.BufferType.SPANNABLE);
            BindingAdapters.setColorRes(this.label, textColorRes);
            BindingAdapters.setShadowRadius(this.label, textShadow);
            // The same textShadow value drives both the shadow radius and the shadow color of the
            // label, just as shadow does for the MediaView below.
            BindingAdapters.setShadowColor(this.label, textShadow);
            BindingAdapters.setMarginBtm(this.mediaView, marginBottom);
            BindingAdapters.setMarginTop(this.mediaView, marginTop);
            BindingAdapters.setColorRes(this.mediaView, colorRes);
            BindingAdapters.setShadowRadius(this.mediaView, shadow);
            BindingAdapters.setShadowElevation(this.mediaView, shadowElevation);
            BindingAdapters.setShadowColor(this.mediaView, shadow);
            this.mediaView.setViewModel(mediaViewModel);
            // With a null state, visible is false here.
            BindingAdapters.setVisible(this.mediaView, visible);
        }

        if (themeDirty != 0L) {
            // Runs after the state values and whenever any of bits 0 to 2 is set, since both a
            // state change and a theme change can alter the gradient.
            BindingAdapters.setGradient(this.container, theme, colors);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag, including the constructor's initial value, is still waiting for
            // executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 alone makes executeBindings redo every
            // view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                ObservableField themeField = (ObservableField)object;
                // Only field id 0 on slot 0, the theme field, counts; anything else leaves the
                // flags untouched and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    // A true result lets the binding framework schedule a rebind.
                    changed = true;
                }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variable id 6 holds the item state
        if (6 == variableId) {
            this.state = (MediaItemState)variable;
            synchronized (this) {
                // Bit 1 makes the next pass read every state value and also redo the gradient.
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        // Other variable ids are not bound here and report false.
        return false;
    }
}
