/*
 * Computes the JVM return type of a reflected Kotlin callable. For a suspend function the real
 * result type comes from the last JVM parameter, which Kotlin compiles as Continuation<? super T>,
 * by reading the wildcard's lower bound T. In all other cases, or when that shape is not found,
 * the caller's declared return type is returned.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ContinuationReturnTypeResolver extends Lambda implements Function0 {
    /**
     * Reflected callable whose descriptor and caller are inspected on each invoke; nothing is
     * cached here.
     */
    public final KCallableImpl<Object> continuation;

    @Override
    public final Object invoke() {
        KCallableImpl<Object> reflectedMember = this.continuation;
        CallableMemberDescriptor descriptor = reflectedMember.getDescriptor();
        Type resultType = null;
        FunctionDescriptor functionDescriptor = descriptor instanceof FunctionDescriptor ? (FunctionDescriptor) descriptor : null;
        // Non-function descriptors, such as properties, and non-suspend functions go straight to
        // the fallback.
        if (functionDescriptor != null && functionDescriptor.isSuspend()) {
            Object firstOrNull = CollectionsKt.lastOrNull(reflectedMember.getCaller().getParameterTypes());
            ParameterizedType parameterizedType2 = firstOrNull instanceof ParameterizedType ? (ParameterizedType) firstOrNull : null;
            // This applies only when the last type from getType is a parameterized Continuation.
            if (Intrinsics.areEqual(parameterizedType2 == null ? null : parameterizedType2.getRawType(), Continuation.class)) {
                Type[] actualTypeArguments = parameterizedType2.getActualTypeArguments();
                Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "continuationType.actualTypeArguments");
                Object first = ArraysKt.first(actualTypeArguments);
                WildcardType wildcardType = first instanceof WildcardType ? (WildcardType) first : null;
                if (wildcardType != null) {
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    if (lowerBounds != null) {
                        // single requires exactly one lower bound, as in Continuation<? super
                        // String> giving String, and throws otherwise.
                        resultType = ArraysKt.single(lowerBounds);
                    }
                }
            }
        }
        // For suspend fun f(): String the caller's return type is Object, so the resolved String
        // replaces it.
        return resultType == null ? this.continuation.getCaller().getReturnType() : resultType;
    }

    public ContinuationReturnTypeResolver(KCallableImpl<Object> reflectedMember) {
        super(0);
        this.continuation = reflectedMember;
    }
}
