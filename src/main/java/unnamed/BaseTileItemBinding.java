/*
 * Keeps the featured tile's seven views as final fields, set in the constructor, and the protected
 * bindable TileItemViewModel. setViewModel is left to the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * The generated base of the featured tile's binding (layout mini_overview): its titles, media,
 * info icon, play icon, tag and subtitle, and the bound TileItemViewModel (variable 6).
 */
public abstract class BaseTileItemBinding extends ViewDataBinding {
    public final BaseTextView titleView;
    public final MediaView mediaView;
    public final ImageView iconView;
    public final PlayImageView playImageView;
    public final TagView tagView;
    public final BaseTextView subtitleView;
    public final BaseTextView secondaryTitleView;
    @Bindable
    protected TileItemViewModel viewModel;

    protected BaseTileItemBinding(Object bindingComponent, View root, BaseTextView titleView, MediaView mediaView, ImageView iconView, PlayImageView playImageView, TagView tagView, BaseTextView subtitleView, BaseTextView secondaryTitleView) {
        // One observable-field slot is reserved for updateRegistration, so a concrete binding can
        // watch a single field of the model.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.mediaView = mediaView;
        this.iconView = iconView;
        this.playImageView = playImageView;
        this.tagView = tagView;
        this.subtitleView = subtitleView;
        this.secondaryTitleView = secondaryTitleView;
    }

    /**
     * Callers pass the tile's model here. How the views update, and whether a rebind is requested,
     * is up to the implementation.
     */
    public abstract void setViewModel(TileItemViewModel viewModel);
}
