package unnamed;

public final class QualifiedNamesOptions extends Lambda implements ContextFactory {
    public static final QualifiedNamesOptions INSTANCE = new QualifiedNamesOptions();

    public QualifiedNamesOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Same shape as ShortOptions, except that names are qualified.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // This is the only setting; the config is not reset first.
        $this$withOptions.setFilter(NameRenderingPolicy.QUALIFIED);
        return Unit.INSTANCE;
    }
}
