/*
 * Builds renderer configurations from option lambdas and defines the rendering contract plus the
 * parameter-list hooks renderers use. In the static initializer each lambda goes through
 * Builder.build, which makes a new options object, lets the lambda set it, locks it and wraps it
 * in a DescriptorRendererImpl; two of the results are kept as SHORT_NAMES_RENDERER and
 * COMPACT_RENDERER. Because each call starts from a fresh options object, no setting carries over
 * from one lambda to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class DescriptorRenderer {
  public static final DescriptorRendererImpl SHORT_NAMES_RENDERER;
  public static final DescriptorRendererImpl COMPACT_RENDERER;

  static {
    // One Builder serves every call, since it holds no state between builds.
    Builder builder = new Builder();
    builder.build(MinimalOptions.INSTANCE);
    builder.build(BasicClassifierOptions.INSTANCE);
    builder.build(ClassifierOptionsWithModifiers.INSTANCE);
    builder.build(NoAnnotationsOptions.INSTANCE);
    builder.build(FullDebugOptions.INSTANCE);
    // The cast holds because build always returns a DescriptorRendererImpl.
    SHORT_NAMES_RENDERER = (DescriptorRendererImpl) builder.build(ShortOptions.INSTANCE);
    builder.build(QualifiedNamesOptions.INSTANCE);
    builder.build(ParameterTypesOnlyOptions.INSTANCE);
    COMPACT_RENDERER = (DescriptorRendererImpl) builder.build(ParameterNamesOptions.INSTANCE);
    builder.build(ModifierFreeOptions.INSTANCE);
  }

  public abstract String renderFunctionName(final String first, final String second, final FunctionDescriptor functionDescriptor);

  public abstract String renderPackage(final PackageViewDescriptor packageView);

  public abstract String renderType(final Name name, final boolean qualified);

  public abstract String renderProperty(final KotlinType property);

  public abstract String renderTypeAlias(final TypeAliasDescriptor typeAlias);

  /**
   * Callbacks for writing a value-parameter list into a shared StringBuilder.
   */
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
        // A separator goes after every parameter except the last: with count 3, indices 0 and 1
        // append ", " and index 2 appends nothing.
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
        // Only checks its arguments; the default handler adds no text for a parameter's own info.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(builder, "builder");
      }

      /**
       * Shared stateless singleton, so one instance can serve every renderer.
       */
      public static final DefaultValueParametersHandler INSTANCE;

      static {
        INSTANCE = new DefaultValueParametersHandler();
      }
    }
  }

  public static final class Builder
  {
    public final kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer build(final Function1<? super DescriptorRendererOptions, Unit> changeOptions) {
      Intrinsics.checkNotNullParameter(changeOptions, "changeOptions");
      final DescriptorRendererOptionsImpl config = new DescriptorRendererOptionsImpl();
      changeOptions.invoke(config);
      // lock runs after the lambda, so every setting the lambda makes is in place before the
      // options are handed to the renderer.
      config.lock();
      return new DescriptorRendererImpl(config);
    }
  }
}
