package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * Forwards arguments, contract, nullability, source and scope to the delegate. Subclasses supply
 * the delegate and rewrap a refined one.
 */
public abstract class AbstractRefinedType extends SimpleType {
    public abstract SimpleType getDelegate();

    public abstract AbstractRefinedType wrapDelegate(final SimpleType delegate);

    public SimpleType refineDelegate(final KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refines only the delegate and rewraps it. The cast requires the refiner to return a
        // SimpleType when given one.
        return this.wrapDelegate((SimpleType) kotlinTypeRefiner.refineType(this.getDelegate()));
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public SimpleType refine(final KotlinTypeRefiner kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }

    /* The served SimpleType has one refine (this is its bridge for the UnwrappedType result).
    @Override
    public MediaTypeBuilder setParams(final MediaParams kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }
    */

    @Override
    public Annotations getAnnotations() {
        return this.getDelegate().getAnnotations();
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }
}
