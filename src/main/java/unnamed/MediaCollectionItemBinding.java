/*
 * Binds one video page of a media collection to its views. The item's view model goes into the
 * player, its top offset sets the player's height, and its caption fills the text view, which
 * hides when the item has no caption. The item's observable theme is watched through one
 * registration, so a theme change recolours only the caption. Setters and field changes set dirty
 * bits under the lock, and executeBindings takes and clears them, then runs only the affected
 * steps.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.BR;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout media_collection_item, a page of the media collection: the player, as high as
 * the item's topOffset, and the caption under it in the theme's text colour.
 */
public class MediaCollectionItemBinding extends ViewDataBinding {
    public final MediaView mediaView;
    public final TextView captionText;
    public MediaCollectionView.VideoItem mViewModel;
    // 1 = theme, 2 = viewModel, 4 = full rebind
    public long mDirtyFlags = -1L;

    public MediaCollectionItemBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0, the player at 1 and the caption at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private MediaCollectionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed field, local id 0, which executeBindings points at the item's theme.
        super(component, root, 1);
        this.mediaView = (MediaView) bindings[1];
        this.captionText = (TextView) bindings[2];
        root.setTag(null);
        this.mediaView.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Starts with every step pending, so the first pass sets all views.
        invalidateAll();
    }

    public void setViewModel(MediaCollectionView.VideoItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MediaCollectionView.VideoItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports a change to the whole object, which is field id 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaCollectionView.VideoItem item = mViewModel;
        // Mask 6 covers a new item or a full rebind; a theme change alone (bit 1) skips this
        // block, since 1 & 6 = 0.
        if ((dirtyFlags & 6L) != 0) {
            this.mediaView.setViewModel(item != null ? item.getViewModel() : null);
            BindingAdapters.setLayoutHeight(this.mediaView, item != null ? item.getTopOffset() : 0);
            TextViewBindingAdapter.setText(this.captionText, item != null ? item.getCaption() : null);
            BindingAdapters.setVisible(this.captionText, item != null && item.getHasCaption());
        }
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<Theme> themeField = item != null ? item.getTheme() : null;
            // Moves the theme listener to the current item's field and drops the previous item's,
            // so a later set on it reaches onFieldChange.
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            // A null theme leaves the caption's colour as it was.
            if (theme != null) {
                this.captionText.setTextColor(ThemeColors.pickColor(theme, new ColorPair(ThemeColors.darkDefaultColor, ThemeColors.lightDefaultColor)));
            }
        }
    }
}
