/*
 * Option lambda for DescriptorRenderer's Builder that changes only the modifier set, to every
 * modifier; its renderer is built right after SHORT_NAMES_RENDERER and is otherwise configured
 * with defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

public final class QualifiedNamesOptions extends Lambda implements Function1 {
    public static final QualifiedNamesOptions INSTANCE = new QualifiedNamesOptions();

    public QualifiedNamesOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Same shape as ShortOptions, except that annotations are rendered too.
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // ALL replaces the default modifier set outright; nothing else on the fresh options object
        // is touched.
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL);
        return Unit.INSTANCE;
    }
}
