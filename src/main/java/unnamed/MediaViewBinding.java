/*
 * Base binding for the video player media layout. It holds the layout's title, player, player
 * control and image views and the bindable view model, and subclasses implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public abstract class MediaViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @Bindable
    public MediaView.MediaViewModel viewModel;
    public final BaseTextView titleView;
    public final PlayerControlView controlView;
    public final PlayerView playerView;
    public final ImageView imageView;

    static {
        DEFAULT_ID = 0;
    }

    public MediaViewBinding(Object obj, View view, BaseTextView baseTextView, PlayerControlView playerControlView, PlayerView playerView, ImageView imageView) {
        // The third argument reserves 18 local slots for observable registrations.
        super(obj, view, 18);
        this.titleView = baseTextView;
        this.controlView = playerControlView;
        this.playerView = playerView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(MediaView.MediaViewModel mediaViewModel);

    public static MediaViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.media_view_video_player, null, false);
    }
}
