package unnamed;

import java.util.List;

/**
 * Forwards arguments, contract, nullability, source and scope to the delegate. Subclasses supply
 * the delegate and rewrap a refined one.
 */
public abstract class AbstractRefinedType extends FlexibleBound {
    public abstract FlexibleBound getDelegate();

    public abstract AbstractRefinedType wrapDelegate(final FlexibleBound delegate);

    public FlexibleBound refineDelegate(final MediaParams kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refines only the delegate and rewraps it. The cast requires the refiner to return a
        // FlexibleBound when given one.
        return this.wrapDelegate((FlexibleBound) kotlinTypeRefiner.refineType(this.getDelegate()));
    }

    @Override
    public final List<TypeArgument> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final KeyedContract getContract() {
        return this.getDelegate().getContract();
    }

    @Override
    public boolean isNullable() {
        return this.getDelegate().isNullable();
    }

    @Override
    public ViewModelBase refine(final MediaParams kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }

    @Override
    public MediaTypeBuilder setParams(final MediaParams kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }

    @Override
    public MediaSource getSource() {
        return this.getDelegate().getSource();
    }

    @Override
    public final TypeScope getScope() {
        return this.getDelegate().getScope();
    }
}
