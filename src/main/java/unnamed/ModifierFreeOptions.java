package unnamed;

public final class ModifierFreeOptions extends Lambda implements ContextFactory {
    public static final ModifierFreeOptions INSTANCE = new ModifierFreeOptions();

    public ModifierFreeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Called by Builder.build with a fresh config, and not reset here.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // The receiver is included, and names are qualified like QualifiedNamesOptions.
        $this$withOptions.setIncludeReceiver();
        $this$withOptions.setFilter(NameRenderingPolicy.QUALIFIED);
        return Unit.INSTANCE;
    }
}
