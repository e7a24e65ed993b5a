/*
 * Wraps Class.getComponentType as a one-argument Kotlin function reference, shared through
 * INSTANCE. Invoking it returns the element type of the given class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {

    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

    public ComponentTypeFunction() {
        super(1,
                Class.class,
                "getComponentType",
                "getComponentType()Ljava/lang/Class;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        Class type = (Class) obj;
        Intrinsics.checkNotNullParameter(type, "");
        // For a class that is not an array, getComponentType returns null, so callers get null
        // rather than an exception.
        return type.getComponentType();
    }
}
