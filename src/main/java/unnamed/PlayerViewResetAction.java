package unnamed;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Detaches the primary view by returning null as its player. The view must be non-null.
 */
public final class PlayerViewResetAction extends LambdaBase implements ContextFactory<PlayerView, MediaPlayer> {
    public static final PlayerViewResetAction INSTANCE = new PlayerViewResetAction();

    public PlayerViewResetAction() {
        super(1);
    }

    @Override
    public final MediaPlayer invoke(PlayerView view) {
        NullChecks.checkParameter(view, "it");
        return null;
    }
}
