package unnamed;

public final class NoAnnotationsOptions extends Lambda implements ContextFactory {
    public static final NoAnnotationsOptions INSTANCE = new NoAnnotationsOptions();

    public NoAnnotationsOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Unlike the classifier option sets, this does not call reset.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setFilter(EmptyAnnotations.INSTANCE);
        // Shows values and keeps only non-synthesized members. ParameterTypesOnlyOptions uses the
        // same two settings without the filter.
        $this$withOptions.setModifierPolicy(ValueRenderingPolicy.Shown.INSTANCE);
        $this$withOptions.setFilterPolicy(SynthesizedFilter.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
