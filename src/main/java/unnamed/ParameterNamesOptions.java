/*
 * Option lambda whose renderer DescriptorRenderer keeps as COMPACT_RENDERER; its three setters are
 * the only changes from a fresh default options object, so withDefinedIn and the parameter-name
 * policy keep their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

public final class ParameterNamesOptions extends Lambda implements Function1 {
    public static final ParameterNamesOptions INSTANCE = new ParameterNamesOptions();

    public ParameterNamesOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        // A null receiver throws before debug mode is touched.
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Debug mode on, names fully qualified and all modifiers, with no reset first.
        $this$withOptions.setDebugMode(true);
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.FULLY_QUALIFIED.INSTANCE);
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL);
        return Unit.INSTANCE;
    }
}
