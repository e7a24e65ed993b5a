/*
 * Abstract data-binding class for the media_view_gif_player layout, holding its PlayerView and
 * ImageView and a bindable MediaViewModel that subclasses set through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public abstract class MediaViewBinding2 extends ViewDataBinding {

    public static final int defaultFlags;

    public final PlayerView playerView;

    public final ImageView imageView;

    @Bindable
    public MediaView.MediaViewModel viewModel;

    public MediaViewBinding2(Object component, View root, PlayerView playerView, ImageView imageView) {
        // 3 is the number of observable local fields the binding tracks.
        super(component, root, 3);
        this.playerView = playerView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(MediaView.MediaViewModel viewModel);

    public static MediaViewBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root view itself and
        // layout params from a parent are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.media_view_gif_player, null, false);
    }

    static {
        // Always 0; nothing in this class changes it.
        defaultFlags = 0;
    }
}
