/*
 * Generated base for the player page layout. It holds the page's poster, the overlay, the
 * container, the included player binding and the switcher, plus the view model that the subclass
 * binds into them. The subclass implements setViewModel, and bind attaches to an inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;

/**
 * Base binding of layout fragment_media, the player page (MediaViewFragment over
 * MediaFeedViewModel): the page's player, its poster and overlay, the container that takes the
 * drag gestures, and the switcher with the rows.
 */
public abstract class MediaFragmentBinding extends ViewDataBinding {
    /**
     * Protected, so only the generated subclass writes it; others read it through getViewModel.
     */
    @Bindable
    protected MediaFeedViewModel viewModel;
    public final ImageView posterView;
    public final View mediaContainer;
    public final MediaViewBinding mediaViewBinding;
    public final ImageView overlayView;
    public final SwitcherView switcherView;

    public MediaFragmentBinding(DataBindingComponent component, View view, ImageView posterView, View mediaContainer,
                                MediaViewBinding mediaViewBinding, ImageView overlayView, SwitcherView switcherView) {
        // 9 observables: the view model's fields and the included player binding.
        super(component, view, 9);
        this.posterView = posterView;
        this.mediaContainer = mediaContainer;
        this.mediaViewBinding = mediaViewBinding;
        this.overlayView = overlayView;
        this.switcherView = switcherView;
    }

    public abstract void setViewModel(MediaFeedViewModel viewModel);

    public MediaFeedViewModel getViewModel() {
        return viewModel;
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view or creates one; its
     * type is inferred from this method's return type.
     */
    public static MediaFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
