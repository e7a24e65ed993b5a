package unnamed;

public final class BasicClassifierOptions extends Lambda implements ContextFactory {
    public static final BasicClassifierOptions INSTANCE = new BasicClassifierOptions();

    public BasicClassifierOptions() {
        // Arity 1: the lambda takes the config it changes as its only argument.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Matches MinimalOptions, but also sets the empty annotation filter after the reset.
        $this$withOptions.reset();
        $this$withOptions.setFilter(EmptyAnnotations.INSTANCE);
        return Unit.INSTANCE;
    }
}
