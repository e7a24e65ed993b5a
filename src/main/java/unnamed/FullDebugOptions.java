/*
 * Option lambda for DescriptorRenderer's Builder that applies nine settings to a fresh options
 * object: no defined-in part, an empty modifier set, short classifier names, no type parameters,
 * no parameter names, receiver after the name, companion object names shown, no supertypes, and
 * output starting from the name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class FullDebugOptions extends Lambda implements Function1 {
    public static final FullDebugOptions INSTANCE = new FullDebugOptions();

    public FullDebugOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setWithDefinedIn(false);
        $this$withOptions.setModifiers(EmptySet.INSTANCE);
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        $this$withOptions.setWithoutTypeParameters(true);
        // NONE drops parameter names entirely, unlike the ONLY_NON_SYNTHESIZED policy used by
        // NoAnnotationsOptions.
        $this$withOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.NONE);
        $this$withOptions.setReceiverAfterName(true);
        $this$withOptions.setRenderCompanionObjectName(true);
        $this$withOptions.setWithoutSuperTypes(true);
        $this$withOptions.setStartFromName(true);
        return Unit.INSTANCE;
    }
}
