package unnamed;

/**
 * Value source that can hand out a builder for the same value type.
 */
public interface ValueSource<V> extends MethodCallable<V> {
    ValueSource.Builder<V> newBuilder();

    public interface Builder<V> extends MethodCallable.Accessor<V>, FieldCallable<Unit> {
    }
}
