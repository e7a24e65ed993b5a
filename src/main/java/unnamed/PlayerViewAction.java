/*
 * Maps a PlayerView to the local ExoPlayer Player held by a cast player view model; the view is
 * only null-checked and never affects the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewAction extends Lambda<Player> implements Function1<PlayerView, Player> {
    public final CastPlayerViewModel viewModel;

    public PlayerViewAction(CastPlayerViewModel castPlayerViewModel) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.viewModel = castPlayerViewModel;
    }

    @Override
    public final Player invoke(PlayerView playerView) {
        Intrinsics.checkNotNullParameter(playerView, "it");
        return this.viewModel.localPlayer;
    }
}
