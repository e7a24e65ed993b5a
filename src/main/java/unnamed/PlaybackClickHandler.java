/*
 * A click listener tied to one CastPlayerViewModel. Each tap reads isPlaying at that moment and
 * calls pause or play, so the toggle follows the player's real state rather than a count of taps.
 */
package unnamed;

import android.view.View;

/**
 * The play/pause control of a player: pauses a playing player, else plays.
 */
public final class PlaybackClickHandler implements View.OnClickListener {
    public final CastPlayerViewModel viewModel;
    public final int kind;

    public PlaybackClickHandler(CastPlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (viewModel.isPlaying) {
            viewModel.pause();
        } else {
            viewModel.play();
        }
    }
}
