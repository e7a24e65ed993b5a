/*
 * Kotlin property type whose builder is both a property accessor and a Unit-returning function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

public interface ValueSource<V> extends KProperty<V> {
    ValueSource.Builder<V> newBuilder();

    public interface Builder<V> extends KProperty.Accessor<V>, KFunction<Unit> {
    }
}
