/*
 * A singleton one-argument function that turns a function descriptor into a debug line. The line
 * is the descriptor rendered with the debug-text renderer, then " | ", then the JVM signature that
 * the runtime type mapper produces for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public final class DescriptorRenderFunction extends Lambda implements Function1 {
    public static final DescriptorRenderFunction INSTANCE = new DescriptorRenderFunction();

    @Override
    public final Object invoke(Object p1) {
        FunctionDescriptor descriptor = (FunctionDescriptor) p1;
        // A null descriptor throws here, before any rendering or signature mapping runs.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " + RuntimeTypeMapper.INSTANCE.mapSignature(descriptor).asString();
    }

    public DescriptorRenderFunction() {
        // Arity 1 is passed to Lambda to match the one parameter of Function1.
        super(1);
    }
}
