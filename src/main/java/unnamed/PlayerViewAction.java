package unnamed;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Maps a PlayerView to the view model's local player.
 */
public final class PlayerViewAction extends ax1 implements z41 {
    public final CastPlayerViewModel viewModel;

    public PlayerViewAction(CastPlayerViewModel castPlayerViewModel) {
        super(1);
        this.viewModel = castPlayerViewModel;
    }

    /**
     * The PlayerView only goes through the check below; the result is always
     * viewModel.localPlayer.
     */
    @Override
    public final Object invoke(Object playerView) {
        cl1.e((PlayerView) playerView, "it");
        return this.viewModel.localPlayer;
    }
}
