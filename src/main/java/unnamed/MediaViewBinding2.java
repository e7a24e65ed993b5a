package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public abstract class MediaViewBinding2 extends ViewDataBinding {

    /**
     * Always 0, set in the static block.
     */
    public static final int defaultFlags;

    public final PlayerView playerView;

    public final ImageView thumbnail;

    @Bindable
    public MediaView.MediaViewModel mediaViewModel;

    public MediaViewBinding2(Object component, View root, PlayerView playerView, ImageView thumbnail) {
        // The 3 is the local field count passed to ViewDataBinding, which is the number of
        // observables this binding can track.
        super(component, root, 3);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
    }

    public abstract void setViewModel(MediaView.MediaViewModel viewModel);

    static {
        defaultFlags = 0;
    }
}
