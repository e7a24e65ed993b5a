package unnamed;

/**
 * Returns the shared cast player. It fails when castPlayer is still unset.
 */
public final class CastPlayerSupplier extends LambdaBase implements ValueProvider<CastMediaPlayer> {
    public static final CastPlayerSupplier INSTANCE = new CastPlayerSupplier();

    public CastPlayerSupplier() {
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
