package unnamed;

public final class ShortOptions extends Lambda implements ContextFactory {
    public static final ShortOptions INSTANCE = new ShortOptions();

    public ShortOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The result of this lambda is kept as SHORT_NAMES_RENDERER.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Only the name policy is set; nothing is reset first.
        $this$withOptions.setFilter(NameRenderingPolicy.SHORT);
        return Unit.INSTANCE;
    }
}
