/*
 * Binds one image item of a media collection header to its layout: the image with its theme,
 * gradient and alpha, and the caption texts. Changes are kept as bits in dirtyFlags. setVariable,
 * invalidateAll and the field callbacks in onFieldChange set bits and request a rebind.
 * executeBindings later consumes those bits and updates only the views they affect. It also
 * subscribes to the item's theme and image-alpha ObservableFields, so later changes to them come
 * back through onFieldChange.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.ImmersiveAnimationImageView;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class MediaCollectionBindingImpl extends MediaCollectionImageHeaderItemBinding {
    // Dirty bits: 1 = item theme, 2 = item alpha, 4 = item, 8 = full rebind.
    public long dirtyFlags = -1L;

    public MediaCollectionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private MediaCollectionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // mapBindings found four views: index 0 is the root LinearLayout, 1 the image, 2 the body
        // text and 3 the subtitle, matching the casts passed to the superclass.
        super(component, view, (TextView) bindings[2], (ImmersiveAnimationImageView) bindings[1], (TextView) bindings[3]);
        bodyText.setTag(null);
        imageView.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives while the views
            // update sets fresh bits and is handled in the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaCollectionView.ImageItem item = this.item;
        ColorPair imageStyle;
        int placeholderRes;
        Theme theme;
        String subtitle;
        boolean bodyVisible;
        String body;
        int alpha;
        String imageUrl;
        if ((0xfL & dirty) != 0L) {
            // Mask 0xd covers theme, item and full rebind, the inputs of image URL, gradient and
            // theme. For example, a theme change alone (dirty = 1) takes this branch but not the
            // caption branch (mask 0xc).
            if ((dirty & 0xdL) != 0L) {
                ObservableField<Theme> themeField;
                if (item != null) {
                    imageStyle = item.getGradient();
                    imageUrl = item.getImageUrl();
                    // the item names no placeholder image
                    placeholderRes = 0;
                    themeField = item.getTheme();
                } else {
                    imageStyle = null;
                    imageUrl = null;
                    placeholderRes = 0;
                    themeField = null;
                }
                // Registers the theme field as local field 0 so its changes reach onFieldChange;
                // passing null when there is no item drops any earlier subscription.
                updateRegistration(0, themeField);
                if (themeField != null) {
                    theme = themeField.get();
                } else {
                    theme = null;
                }
            } else {
                imageStyle = null;
                imageUrl = null;
                placeholderRes = 0;
                theme = null;
            }
            if ((dirty & 0xcL) != 0L && item != null) {
                subtitle = item.getFallbackCaption();
                bodyVisible = item.getHasCaption();
                body = item.getCaption();
            } else {
                subtitle = null;
                body = null;
                bodyVisible = false;
            }
            if ((dirty & 0xeL) != 0L) {
                MediaCollectionView.ImageItem.HeaderImageProperties alphaState;
                if (item != null) {
                    alphaState = item.getProperties();
                } else {
                    alphaState = null;
                }
                ObservableField<Integer> alphaField;
                if (alphaState != null) {
                    alphaField = alphaState.getImageAlpha();
                } else {
                    alphaField = null;
                }
                updateRegistration(1, alphaField);
                // safeUnbox turns a missing field or a null value into 0, so an item without
                // properties shows a fully transparent image.
                alpha = ViewDataBinding.safeUnbox(alphaField != null ? alphaField.get() : null);
            } else {
                alpha = 0;
            }
        } else {
            alpha = 0;
            imageStyle = null;
            placeholderRes = 0;
            theme = null;
            subtitle = null;
            body = null;
            bodyVisible = false;
            imageUrl = null;
        }
        if ((dirty & 0xcL) != 0L) {
            BindingAdapters.setVisible(bodyText, bodyVisible);
            TextViewBindingAdapter.setText(bodyText, body);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // Selectable text is set only on a full rebind, since it does not depend on the item.
        if ((8L & dirty) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            bodyText.setTextIsSelectable(true);
        }
        if ((0xdL & dirty) != 0L) {
            DensityUtils.applyThemeTextColor(bodyText, theme, null);
            BindingUtils.loadImage(imageView, imageUrl, null, placeholderRes, null, theme, null, null, null, null, null, null, null, null, null, null, null);
            BindingUtils.setImageGradient(imageView, theme, imageStyle);
        }
        // An alpha-only change (dirty = 2) reaches just this block, leaving the texts and image
        // loading untouched.
        if ((dirty & 0xeL) != 0L) {
            imageView.setAlpha(alpha);
            imageView.setImageAlpha(alpha);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: bit 8 is part of every mask in executeBindings, so
            // any earlier bits would add nothing.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the theme field and 1 the alpha field, as registered in
        // executeBindings; any other id is reported as unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField alphaField = (ObservableField) object;
            // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
            // binding dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField themeField = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 6 is the item. Setting it marks bit 4, which all three update groups in
        // executeBindings include, and any other id returns false so the caller knows it was not
        // handled.
        if (6 == variableId) {
            item = (MediaCollectionView.ImageItem) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
