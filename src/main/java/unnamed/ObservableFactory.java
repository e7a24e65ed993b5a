/*
 * Factory for lazily computed values, caches and memoized functions built on Kotlin reflection's
 * storage types. Each method only declares what it returns; caching, laziness and threading are
 * left to implementations. Besides its initial supplier, createState also takes a Boolean-to-value
 * function and a change callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue;

public interface ObservableFactory {
  <T> LazyValue<T> createState(Function0<? extends T> initialValue, Function1<? super Boolean, ? extends T> mapSuccess, Function1<? super T, Unit> onChange);
  <K, V> CacheWithNullableValues<K, V> createMap();
  <K, V> MemoizedFunctionToNotNull<K, V> createCacheLoader(Function1<? super K, ? extends V> factory);
  <K, V> MemoizedFunctionToNullable<K, V> createLoadingCache(Function1<? super K, ? extends V> factory);
  <K, V> CacheWithNotNullValues<K, V> createLruMap();
  <T> LazyValue<T> createLazy(Function0<? extends T> factory);
  /**
   * Raw-typed, so its result needs an unchecked cast.
   */
  LazyValue createDeferred(Function0 factory);
  <T> NullableLazyValue<T> createSingle(Function0<? extends T> supplier);
}
