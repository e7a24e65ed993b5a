/*
 * Base for substitutions over Kotlin reflection types: subclasses implement substitute. The
 * defaults leave annotations and top-level types unchanged and report not raw and not flexible.
 * Empty is the shared no-op case, and its substitute returns null for every type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeSubstitution {

    public static final Empty EMPTY = new Empty();

    /**
     * Annotations pass through unchanged unless a subclass overrides this.
     */
    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return annotations;
    }

    /**
     * The top-level type is returned as given, whatever the variance position.
     */
    public SimpleType approximateTopLevel(SimpleType simpleType, Variance variance) {
        Intrinsics.checkNotNullParameter(simpleType, "topLevelType");
        Intrinsics.checkNotNullParameter(variance, "position");
        return simpleType;
    }

    public abstract TypeProjection substitute(SimpleType simpleType);

    public boolean isEmptySubstitution() {
        // Emptiness is decided by class, so only instances of Empty report true, even when another
        // subclass substitutes nothing.
        return this instanceof Empty;
    }

    public boolean isRaw() {
        return false;
    }

    public boolean isFlexible() {
        return false;
    }

    public static final class Empty extends TypeSubstitution {

        @Override
        public final TypeProjection substitute(SimpleType simpleType) {
            return null;
        }

        @Override
        public final String toString() {
            return "Empty TypeSubstitution";
        }
    }
}
