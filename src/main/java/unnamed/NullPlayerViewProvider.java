package unnamed;

/**
 * Always returns null, so no player is shown in the cast view.
 */
public final class NullPlayerViewProvider extends LambdaBase implements ValueProvider<CastMediaPlayer> {
    public static final NullPlayerViewProvider INSTANCE = new NullPlayerViewProvider();

    public NullPlayerViewProvider() {
        super(0);
    }

    @Override
    public final CastMediaPlayer invoke() {
        return null;
    }
}
