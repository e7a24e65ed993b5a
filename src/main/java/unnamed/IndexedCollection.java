/*
 * Marker interface adding nothing to the Kotlin type-constructor marker it extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface IndexedCollection extends TypeConstructorMarker {
}
