/*
 * Option lambda for DescriptorRenderer's Builder that uses short classifier names and renders only
 * non-synthesized parameter names. It is NoAnnotationsOptions without the empty modifier set, so
 * here modifiers stay at their defaults, as does withDefinedIn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class ParameterTypesOnlyOptions extends Lambda implements Function1 {
    public static final ParameterTypesOnlyOptions INSTANCE = new ParameterTypesOnlyOptions();

    public ParameterTypesOnlyOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        // Same parameter-name policy as NoAnnotationsOptions; FullDebugOptions uses NONE instead.
        $this$withOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
