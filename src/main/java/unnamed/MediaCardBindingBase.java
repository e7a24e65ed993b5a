/*
 * Holds the hero layout's media container, media view and content views, plus the MediaCardState
 * slot, for the generated implementation to bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * The generated base of the hero row's binding (layout hero): the media container, the media
 * view, the content below it and the bound MediaCardState (variable 6).
 */
public abstract class MediaCardBindingBase extends ViewDataBinding {
    public final FrameLayout mediaContainer;
    public final MediaView mediaView;
    public final LinearLayout contentLayout;
    @Bindable
    protected MediaCardState state;

    protected MediaCardBindingBase(Object bindingComponent, View root, FrameLayout mediaContainer, MediaView mediaView, LinearLayout contentLayout) {
        // One local field is reserved for an observable the implementation registers. The three
        // views come from its mapped bindings.
        super(bindingComponent, root, 1);
        this.mediaContainer = mediaContainer;
        this.mediaView = mediaView;
        this.contentLayout = contentLayout;
    }
}
