package unnamed;

public final class ParameterNamesOptions extends Lambda implements ContextFactory {
    public static final ParameterNamesOptions INSTANCE = new ParameterNamesOptions();

    public ParameterNamesOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The result of this lambda is kept as COMPACT_RENDERER.
        RendererConfig $this$withOptions = (RendererConfig)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Details are disabled, values hidden and names qualified, with no reset first.
        $this$withOptions.disableDetails();
        $this$withOptions.setModifierPolicy(ValueRenderingPolicy.Hidden.INSTANCE);
        $this$withOptions.setFilter(NameRenderingPolicy.QUALIFIED);
        return Unit.INSTANCE;
    }
}
