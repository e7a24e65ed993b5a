/*
 * A TypeSubstitution that forwards annotation filtering, projection lookup, the empty check and
 * top-level type preparation unchanged to a wrapped substitution. Members it does not override
 * keep TypeSubstitution's own behaviour rather than the delegate's.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeEnhancer extends TypeSubstitution {

    public final TypeSubstitution delegate;

    public DelegatingTypeEnhancer(TypeSubstitution delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        // checkNotNullParameter throws a NullPointerException naming the parameter when it is
        // null, before the delegate is reached; get has no such check and passes its argument on
        // as is.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return delegate.filterAnnotations(annotations);
    }

    @Override
    public final TypeProjection get(KotlinType nullableType) {
        return delegate.get(nullableType);
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return delegate.prepareTopLevelType(topLevelType, position);
    }
}
