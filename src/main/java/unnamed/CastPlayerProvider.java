package unnamed;

/**
 * Returns the shared cast player. It fails when castPlayer is still unset.
 */
public final class CastPlayerProvider extends LambdaBase implements ValueProvider<CastMediaPlayer> {
    public static final CastPlayerProvider INSTANCE = new CastPlayerProvider();

    public CastPlayerProvider() {
        super(0);
    }

    @Override
    public final CastMediaPlayer invoke() {
        CastMediaPlayer player = CastPlayerViewModel.castPlayer;
        if (player == null) {
            NullChecks.throwUninitialized("castPlayer");
            throw null;
        }
        return player;
    }
}
