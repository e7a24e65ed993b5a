/*
 * Option lambda applied by DescriptorRenderer's Builder to a fresh options object; it matches
 * BasicClassifierOptions (withDefinedIn off, empty modifier set) and additionally sets
 * withoutSuperTypes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class ClassifierOptionsWithModifiers extends Lambda implements Function1 {
    public static final ClassifierOptionsWithModifiers INSTANCE = new ClassifierOptionsWithModifiers();

    public ClassifierOptionsWithModifiers() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        // A null receiver throws here before any setter runs; the cast above throws
        // ClassCastException for any other receiver type.
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setWithDefinedIn(false);
        $this$withOptions.setModifiers(EmptySet.INSTANCE);
        $this$withOptions.setWithoutSuperTypes(true);
        return Unit.INSTANCE;
    }
}
