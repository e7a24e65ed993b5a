/*
 * A one-argument function applied to DescriptorRendererOptions. It replaces the excluded type
 * annotation classes with a new set that also holds the extension-function-type name, keeping the
 * existing entries. It keeps no state, so the single INSTANCE is shared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class WithOptionsLambda extends Lambda implements Function1 {
    public WithOptionsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DescriptorRendererOptions scope = (DescriptorRendererOptions) o;
        // A null options receiver is rejected before any change is made.
        Intrinsics.checkNotNullParameter(scope, "$this$withOptions");
        // Adds the extension function type annotation to the excluded annotation classes
        scope.setExcludedTypeAnnotationClasses(SetsKt.plus(scope.getExcludedTypeAnnotationClasses(), CollectionsKt.listOf(StandardNames.FqNames.extensionFunctionType)));
        return Unit.INSTANCE;
    }

    /**
     * Reused everywhere, since each call works only on its argument.
     */
    public static final WithOptionsLambda INSTANCE = new WithOptionsLambda();
}
