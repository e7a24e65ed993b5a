package unnamed;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Detaches the secondary view by returning null as its player. The view must be non-null.
 */
public final class PlayerViewDetachAction extends LambdaBase implements ContextFactory<PlayerView, MediaPlayer> {
    public static final PlayerViewDetachAction INSTANCE = new PlayerViewDetachAction();

    public PlayerViewDetachAction() {
        super(1);
    }

    @Override
    public final MediaPlayer invoke(PlayerView playerView) {
        NullChecks.checkParameter(playerView, "it");
        return null;
    }
}
