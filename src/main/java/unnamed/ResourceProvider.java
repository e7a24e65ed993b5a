/*
 * Exposes an unwrapped Kotlin type and a Kotlin type through two getters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public interface ResourceProvider {
    UnwrappedType getRepository();
    KotlinType getSession();
}
