package unnamed;

public final class FullDebugOptions extends Lambda implements ContextFactory {
    public static final FullDebugOptions INSTANCE = new FullDebugOptions();

    public FullDebugOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // This option set makes the most changes, all applied after a reset.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.reset();
        $this$withOptions.setFilter(EmptyAnnotations.INSTANCE);
        $this$withOptions.setModifierPolicy(ValueRenderingPolicy.Shown.INSTANCE);
        $this$withOptions.setDefaults();
        // Uses NONE, while NoAnnotationsOptions and ParameterTypesOnlyOptions use
        // ONLY_NON_SYNTHESIZED.
        $this$withOptions.setFilterPolicy(SynthesizedFilter.NONE);
        $this$withOptions.disableSynthesized();
        $this$withOptions.disableMetadata();
        $this$withOptions.setVerbose();
        $this$withOptions.setNoReturnType();
        return Unit.INSTANCE;
    }
}
