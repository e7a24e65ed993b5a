package unnamed;

public abstract class DescriptorRenderer {
  public static final RendererOptions SHORT_NAMES_RENDERER;
  public static final RendererOptions COMPACT_RENDERER;

  static {
    // Each build call starts from a fresh config, so no call affects another. Only the
    // ShortOptions and ParameterNamesOptions results are kept; the other calls just run their
    // option lambdas.
    Builder builder = new Builder();
    builder.build(MinimalOptions.INSTANCE);
    builder.build(BasicClassifierOptions.INSTANCE);
    builder.build(ClassifierOptionsWithModifiers.INSTANCE);
    builder.build(NoAnnotationsOptions.INSTANCE);
    builder.build(FullDebugOptions.INSTANCE);
    // The cast holds because build always returns a RendererOptions.
    SHORT_NAMES_RENDERER = (RendererOptions) builder.build(ShortOptions.INSTANCE);
    builder.build(QualifiedNamesOptions.INSTANCE);
    builder.build(ParameterTypesOnlyOptions.INSTANCE);
    COMPACT_RENDERER = (RendererOptions) builder.build(ParameterNamesOptions.INSTANCE);
    builder.build(ModifierFreeOptions.INSTANCE);
  }

  public abstract String renderFunctionName(final String first, final String second, final FunctionDescriptor functionDescriptor);

  public abstract String renderPackage(final PackageViewDescriptor packageView);

  public abstract String renderType(final Name name, final boolean qualified);

  public abstract String renderProperty(final ViewModelBase property);

  public abstract String renderTypeAlias(final TypeAliasDescriptor typeAlias);

  public interface ValueParametersHandler
  {
    void appendSeparator(final ValueParameterDescriptor parameter, final int index, final int count, final StringBuilder builder);

    void appendOpening(final StringBuilder builder);

    void appendClosing(final StringBuilder builder);

    void appendParameterInfo(final ValueParameterDescriptor parameter, final StringBuilder builder);

    public static final class DefaultValueParametersHandler implements ValueParametersHandler
    {
      @Override
      public final void appendSeparator(final ValueParameterDescriptor parameter, final int index, final int count, final StringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Appends a separator after every parameter except the last. For count 3, ", " follows
        // indexes 0 and 1 only.
        if (index != count - 1) {
          builder.append(", ");
        }
      }

      @Override
      public final void appendOpening(final StringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append("(");
      }

      @Override
      public final void appendClosing(final StringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(")");
      }

      @Override
      public final void appendParameterInfo(final ValueParameterDescriptor parameter, final StringBuilder builder) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(builder, "builder");
      }

      /**
       * Shared stateless instance; every method writes only to the builder it is given.
       */
      public static final DefaultValueParametersHandler INSTANCE;

      static {
        INSTANCE = new DefaultValueParametersHandler();
      }
    }
  }

  public static final class Builder
  {
    public final DescriptorRenderer build(final ContextFactory<? super RendererConfig, Unit> changeOptions) {
      Intrinsics.checkNotNullParameter(changeOptions, "changeOptions");
      final RendererConfigImpl config = new RendererConfigImpl();
      changeOptions.invoke(config);
      // Locked only after changeOptions has run, so every option is applied before the renderer
      // receives the config.
      config.locked = true;
      return new RendererOptions(config);
    }
  }
}
