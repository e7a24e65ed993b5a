/*
 * Shared one-argument function that returns no player for any non-null view and fails Kotlin's
 * parameter check on null; release installs it as a view model's primary player-view factory.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewResetAction extends Lambda<Player> implements Function1<PlayerView, Player> {
    public static final PlayerViewResetAction INSTANCE = new PlayerViewResetAction();

    public PlayerViewResetAction() {
        super(1);
    }

    @Override
    public final Player invoke(PlayerView view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return null;
    }
}
