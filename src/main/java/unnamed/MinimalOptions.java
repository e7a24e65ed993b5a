/*
 * Option lambda for DescriptorRenderer's Builder that changes one setting: on a fresh options
 * object it turns off withDefinedIn and leaves every other option, modifiers included, at its
 * default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class MinimalOptions extends Lambda implements Function1 {
    public static final MinimalOptions INSTANCE = new MinimalOptions();

    public MinimalOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setWithDefinedIn(false);
        return Unit.INSTANCE;
    }
}
