/*
 * Decides whether two type constructors count as equivalent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface EquivalenceChecker {
    boolean isEquivalent(TypeConstructor first, TypeConstructor second);
}
