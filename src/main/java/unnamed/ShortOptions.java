package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class ShortOptions extends Lambda implements Function1 {
    public static final ShortOptions INSTANCE = new ShortOptions();

    public ShortOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The result of this lambda is kept as SHORT_NAMES_RENDERER.
        DescriptorRendererOptions $this$withOptions = (DescriptorRendererOptions)receiver;
        Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Only the name policy is set; nothing is reset first.
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        return Unit.INSTANCE;
    }
}
