/*
 * Abstract base holding a carousel page's views and its bindable model, which the concrete binding
 * fills in and binds. Its constructor stores the ten views in the order given and reserves slots
 * for observed fields; it inflates nothing and binds nothing itself. The two button fields are
 * typed as plain View, so code reaching them through this class sees only View methods.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.ProgressBarView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * The generated base of a carousel page's binding (layout carousel_item, CarouselItemBinding2):
 * the media, its progress and sound overlay, the logo or title, the description and the action
 * buttons, and the bound CarouselItemViewModel (variable 6). The two buttons are the views their
 * classes extend (PrimaryActionButton and TextIconButton are not built).
 */
public abstract class CarouselItemBaseBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final BaseTextView titleView;
    public final View secondaryButton;
    public final MediaView mediaView;
    public final View primaryButton;
    public final ProgressBarView progressBar;
    public final FrameLayout detailsFrame;
    public final ImageView imageView;
    public final BaseTextView labelView;
    public final ImageView overlayView;
    @Bindable
    protected CarouselItemViewModel viewModel;

    protected CarouselItemBaseBinding(final Object bindingComponent, final View root, final LinearLayout actionsLayout, final BaseTextView titleView, final View secondaryButton, final MediaView mediaView, final View primaryButton, final ProgressBarView progressBar, final FrameLayout detailsFrame, final ImageView imageView, final BaseTextView labelView, final ImageView overlayView) {
        // The 6 is the number of observable-field slots the subclass may register, not a variable
        // id.
        super(bindingComponent, root, 6);
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.mediaView = mediaView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.detailsFrame = detailsFrame;
        this.imageView = imageView;
        this.labelView = labelView;
        this.overlayView = overlayView;
    }
}
