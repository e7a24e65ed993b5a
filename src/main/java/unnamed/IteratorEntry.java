/*
 * Entry returned while iterating a map builder; setValue updates the entry and writes through to
 * the builder.
 */
package unnamed;

import java.util.Map;

public final class IteratorEntry<K, V> extends MapEntry<K, V> {
    public V value;
    public final MapEntriesIterator<K, V> parentIterator;

    public IteratorEntry(MapEntriesIterator<K, V> parentIterator, K key, V value) {
        super(key, value);
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parentIterator = parentIterator;
        this.value = value;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final V setValue(V newValue) {
        V oldValue = this.value;
        this.value = newValue;
        MapEntriesIterator<K, V> parent = this.parentIterator;
        K key = this.key;
        MapBuilderIterator<K, V, Map.Entry<K, V>> state = parent.builderIterator;

        // A key no longer in the builder changes only this entry.
        if (state.builder.containsKey(key)) {
            // With rebuildPath set, the current key is read before the put and the iterator's path
            // is rebuilt from the root with that key's hash, 0 for null.
            if (state.rebuildPath) {
                K tKey = state.currentKey();
                state.builder.put(key, newValue);
                state.resetPath(tKey != null ? tKey.hashCode() : 0, state.builder.root, tKey, 0);
            } else {
                state.builder.put(key, newValue);
            }
            // Keeps the iterator's expected count equal to the builder's after this write.
            state.expectedModCount = state.builder.modCount;
        }

        return oldValue;
    }
}
