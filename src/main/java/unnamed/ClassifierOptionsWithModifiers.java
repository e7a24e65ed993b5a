package unnamed;

public final class ClassifierOptionsWithModifiers extends Lambda implements ContextFactory {
    public static final ClassifierOptionsWithModifiers INSTANCE = new ClassifierOptionsWithModifiers();

    public ClassifierOptionsWithModifiers() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Called by Builder.build with a fresh config.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.reset();
        $this$withOptions.setFilter(EmptyAnnotations.INSTANCE);
        // The same steps as BasicClassifierOptions, with setVerbose added after the filter.
        $this$withOptions.setVerbose();
        return Unit.INSTANCE;
    }
}
