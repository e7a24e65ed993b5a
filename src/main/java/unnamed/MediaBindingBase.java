/*
 * Holds the series block's media view and the MediaItemState slot for its generated
 * implementation.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * The generated base of the series block's binding (layout article_content_series): the media
 * view and the bound MediaItemState (variable 6).
 */
public abstract class MediaBindingBase extends ViewDataBinding {
    public final MediaView mediaView;
    @Bindable
    protected MediaItemState state;

    protected MediaBindingBase(Object bindingComponent, View root, MediaView mediaView) {
        // One local field: the implementation may observe one observable value of the state.
        super(bindingComponent, root, 1);
        this.mediaView = mediaView;
    }
}
