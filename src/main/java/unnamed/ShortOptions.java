/*
 * Option lambda whose renderer DescriptorRenderer keeps as SHORT_NAMES_RENDERER;
 * QualifiedNamesOptions is the same with annotations added. Because Builder hands it a new options
 * object, every setting it does not touch, withDefinedIn and the classifier name policy included,
 * keeps its default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class ShortOptions extends Lambda implements Function1 {
    public static final ShortOptions INSTANCE = new ShortOptions();

    public ShortOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Only the modifiers are set (all but annotations); nothing is reset first.
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS);
        return Unit.INSTANCE;
    }
}
