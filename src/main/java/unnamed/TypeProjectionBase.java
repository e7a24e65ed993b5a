/*
 * Supplies equals, hashCode and toString for type projections, built only from the star flag, the
 * variance and the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection projection = (TypeProjection) o;

        if (isStarProjection() != projection.isStarProjection()) return false;
        if (getProjectionKind() != projection.getProjectionKind()) return false;
        if (!getType().equals(projection.getType())) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = getProjectionKind().hashCode();
        // Uses the variance hash, then 19 for a nullable type, 17 for a non-nullable star
        // projection, or else the type's hash. Projections that are equal share variance and type,
        // so they land in the same branch and hash alike.
        return 31 * result + (TypeUtils.isNullableType(getType())
                              ? 19
                              : (isStarProjection() ? 17 : getType().hashCode()));
    }

    @Override
    public final String toString() {
        // A star prints as "*" whatever its type. An invariant projection prints the type alone,
        // and any other prints the variance followed by the type.
        if (isStarProjection()) {
            return "*";
        }
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
