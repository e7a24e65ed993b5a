/*
 * Describes the views of one image header page of a media collection for a generated subclass to
 * fill: the body and subtitle text views, the animated image view, and the item whose fields the
 * subclass reads when it binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.ImmersiveAnimationImageView;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;

/**
 * Base binding of layout media_collection_image_header_item, a header image page of the media
 * collection with its caption; MediaCollectionBindingImpl binds it.
 */
public abstract class MediaCollectionImageHeaderItemBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final ImmersiveAnimationImageView imageView;
    public final TextView subtitleText;
    /**
     * Marked bindable, so a change to the item can be announced by its property id and picked up
     * on the next rebind.
     */
    @Bindable
    public MediaCollectionView.ImageItem item;

    public MediaCollectionImageHeaderItemBinding(Object component, View root, TextView bodyText, ImmersiveAnimationImageView imageView, TextView subtitleText) {
        // two observed fields: the item's theme and its image alpha
        super(component, root, 2);
        this.bodyText = bodyText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }
}
