package unnamed;

public final class ArrayMapKeyValueIterator<K, V> extends MapIteratorBase {

    public ArrayMapKeyValueIterator() {
    }

    @Override
    public final Object next() {
        // Keys and values sit in adjacent slots, so each step advances by two.
        int i = index + 2;
        index = i;
        return new MapEntry<>(array[i - 2], array[i - 1]);
    }
}
