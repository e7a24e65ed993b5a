/*
 * Shared one-argument function that fails Kotlin's null check for a null view and otherwise
 * returns no player; release installs it as a view model's secondary player-view factory.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewDetachAction extends Lambda<Player> implements Function1<PlayerView, Player> {
    public static final PlayerViewDetachAction INSTANCE = new PlayerViewDetachAction();

    public PlayerViewDetachAction() {
        super(1);
    }

    @Override
    public final Player invoke(PlayerView playerView) {
        Intrinsics.checkNotNullParameter(playerView, "it");
        return null;
    }
}
