/*
 * Singleton reflection caller for declarations that cannot be invoked: call always throws
 * UnsupportedOperationException, and it reports no parameters, no member and a void return type.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.calls.Caller;

public final class UnsupportedCaller implements Caller {
    public static final UnsupportedCaller INSTANCE = new UnsupportedCaller();

    @Override
    public final Object call(Object[] objArr) {
        // The null check on args runs first, so a null array fails with a null-parameter error
        // instead of the unsupported message.
        Intrinsics.checkNotNullParameter(objArr, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final List<Type> getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        // Callers get null here because no reflected member stands behind this caller.
        return null;
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }

    // The served Caller's abstract isBoundInstanceCallWithValueClasses, which the copy lacks: a
    // caller that never calls binds no instance.
    @Override
    public final boolean isBoundInstanceCallWithValueClasses() {
        return false;
    }
}
