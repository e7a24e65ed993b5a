/*
 * Option lambda for DescriptorRenderer's Builder that switches the output format to HTML and
 * renders every modifier; withDefinedIn and the name policies keep their defaults because the
 * options object is fresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public final class ModifierFreeOptions extends Lambda implements Function1 {
    public static final ModifierFreeOptions INSTANCE = new ModifierFreeOptions();

    public ModifierFreeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the options object Builder.build creates; a null one throws before the
        // format is changed.
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // HTML text, and all modifiers like QualifiedNamesOptions.
        $this$withOptions.setTextFormat(RenderingFormat.HTML);
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL);
        return Unit.INSTANCE;
    }
}
