/*
 * Option lambda for DescriptorRenderer's Builder that clears the modifier set, uses short
 * classifier names and renders only parameter names that are not synthesized. Unlike
 * BasicClassifierOptions it leaves withDefinedIn at its default, and it equals
 * ParameterTypesOnlyOptions plus the empty modifier set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class NoAnnotationsOptions extends Lambda implements Function1 {
    public static final NoAnnotationsOptions INSTANCE = new NoAnnotationsOptions();

    public NoAnnotationsOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // An empty set here replaces whatever modifiers the default options carry.
        $this$withOptions.setModifiers(EmptySet.INSTANCE);
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        $this$withOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
