/*
 * Kotlin property type that can also be written and can supply an observer acting as builder and
 * two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;

public interface WritableProperty<T, V> extends KProperty1<T, V>, ValueSource<V> {
  PropertyObserver<T, V> newBuilder();
  
  void setValue(T paramT, V paramV);
  
  public static interface PropertyObserver<T, V> extends ValueSource.Builder<V>, Function2<T, V, Unit> {}
}
