/*
 * Option lambda that DescriptorRenderer's static block passes to Builder.build: it receives a
 * freshly made options object, turns off withDefinedIn and replaces the modifier set with an empty
 * one, leaving every other option at its default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class BasicClassifierOptions extends Lambda implements Function1 {
    public static final BasicClassifierOptions INSTANCE = new BasicClassifierOptions();

    public BasicClassifierOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setWithDefinedIn(false);
        $this$withOptions.setModifiers(EmptySet.INSTANCE);
        return Unit.INSTANCE;
    }
}
