package unnamed;

public interface WritableProperty<T, V> extends ReadableProperty<T, V>, ValueSource<V> {
  PropertyObserver<T, V> newBuilder();
  
  void setValue(T paramT, V paramV);
  
  public static interface PropertyObserver<T, V> extends ValueSource.Builder<V>, TwoArgFunction<T, V, UnitValue> {}
}
