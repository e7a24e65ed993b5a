package unnamed;

/**
 * Factory for lazy values, caches and memoized functions.
 */
public interface ObservableFactory {
  <T> LazyValue<T> createState(Function0<? extends T> initialValue, ContextFactory<? super Boolean, ? extends T> mapSuccess, ContextFactory<? super T, Unit> onChange);
  <K, V> NullableCache<K, V> createMap();
  <K, V> MemoizedFunction<K, V> createCacheLoader(ContextFactory<? super K, ? extends V> factory);
  <K, V> NullableMemoizedFunction<K, V> createLoadingCache(ContextFactory<? super K, ? extends V> factory);
  <K, V> NotNullCache<K, V> createLruMap();
  <T> LazyValue<T> createLazy(Function0<? extends T> factory);
  LazyValue createDeferred(Function0 factory);
  <T> NullableLazyValue<T> createSingle(Function0<? extends T> supplier);
}
