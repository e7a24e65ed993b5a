package unnamed;

public final class MinimalOptions extends Lambda implements ContextFactory {
    public static final MinimalOptions INSTANCE = new MinimalOptions();

    public MinimalOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Called by Builder.build with a fresh config.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Only resets. Most other option sets add settings after a reset.
        $this$withOptions.reset();
        return Unit.INSTANCE;
    }
}
