package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements CapturedConstructor {
    public final Projection projection;
    public NewTypeConstructor cachedType;

    public CapturedTypeConstructor(Projection projection) {
        super();
        Checks.requireParam(projection, "projection");
        this.projection = projection;
        projection.getProjectionKind();
    }

    @Override
    public final BuiltIns getBuiltIns() {
        BuiltIns builtIns = this.getProjection().getType().getMemberScope().getBuiltIns();
        Checks.requireValue(builtIns, "projection.type.constructor.builtIns");
        return builtIns;
    }

    @Override
    public final KeyType getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final List<TypeParam> getParameters() {
        return NoItems.INSTANCE;
    }

    @Override
    public final Collection<ViewModelBase> getSupertypes() {
        ViewModelBase viewModelBase = (this.getProjection().getProjectionKind() == ProjectionVariance.OUT_VARIANCE) ?
                this.getProjection().getType() : this.getBuiltIns().getNullableAnyType();
        Checks.requireValue(viewModelBase, "if (projection.projectio\u2026 builtIns.nullableAnyType");
        return ParcelHelpers.toSingletonList(viewModelBase);
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final Projection getProjection() {
        return projection;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("CapturedTypeConstructor(").append(this.projection).append(')').toString();
    }
}
