package unnamed;

public final class ParameterTypesOnlyOptions extends Lambda implements ContextFactory {
    public static final ParameterTypesOnlyOptions INSTANCE = new ParameterTypesOnlyOptions();

    public ParameterTypesOnlyOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The same settings as NoAnnotationsOptions, without the empty annotation filter.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Values are shown and synthesized members excluded; nothing is reset first.
        $this$withOptions.setModifierPolicy(ValueRenderingPolicy.Shown.INSTANCE);
        $this$withOptions.setFilterPolicy(SynthesizedFilter.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
