/*
 * A constructor for a captured type, built over one type projection, for Kotlin's reflection type
 * inference. It has no classifier descriptor and no type parameters. Its built-ins come from the
 * projected type. Its single supertype is chosen from the projection's variance. Refining it gives
 * a new constructor over the refined projection, so the original is never changed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor {
    public final TypeProjection projection;
    public NewCapturedTypeConstructor cachedType;

    public CapturedTypeConstructor(TypeProjection projection) {
        super();
        // A null projection throws the Kotlin null-parameter exception that names projection,
        // before any field is set.
        Intrinsics.checkNotNullParameter(projection, "projection");
        this.projection = projection;
        projection.getProjectionKind();
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        // The built-ins are taken from the constructor of the projected type, so this constructor
        // shares them with the type it captures.
        KotlinBuiltIns builtIns = this.getProjection().getType().getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "projection.type.constructor.builtIns");
        return builtIns;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        // Returns null because no classifier descriptor backs this constructor, so callers must
        // handle the absence.
        return null;
    }

    @Override
    public final List<TypeParameterDescriptor> getParameters() {
        // There are no type parameters, so a type built on this constructor carries no arguments
        // of its own.
        return CollectionsKt.emptyList();
    }

    @Override
    public final Collection<KotlinType> getSupertypes() {
        // Only an out-projection keeps its own type as the upper bound. In and invariant
        // projections fall back to nullable Any. For example, out String gives [String], while in
        // String gives [Any?].
        KotlinType viewModelBase = (this.getProjection().getProjectionKind() == Variance.OUT_VARIANCE) ?
                this.getProjection().getType() : this.getBuiltIns().getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(viewModelBase, "if (projection.projectio\u2026 builtIns.nullableAnyType");
        return CollectionsKt.listOf(viewModelBase);
    }

    @Override
    public final boolean isDenotable() {
        // Captured types cannot be written out in source, so this constructor reports itself as
        // not denotable.
        return false;
    }

    @Override
    public final TypeProjection getProjection() {
        return projection;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CapturedTypeConstructor(").append(this.projection).append(')').toString();
    }

    // The served TypeConstructor's abstract refine, which the copy lacks: a constructor over its
    // projection refined the same way.
    @Override
    public final CapturedTypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // A null refiner fails in this check, before the projection is refined or a new
        // constructor is made.
        return new CapturedTypeConstructor(this.projection.refine(kotlinTypeRefiner));
    }
}
