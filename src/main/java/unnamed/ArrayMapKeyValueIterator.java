/*
 * Iterates a trie node's flat buffer, where each key sits next to its value, and returns every
 * adjacent pair as a MapEntry by moving the shared index two slots at a time.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayMapKeyValueIterator<K, V> extends TrieNodeBaseIterator {

    public ArrayMapKeyValueIterator() {
    }

    @Override
    public final Object next() {
        // The index points at a key slot. From index 4 it moves to 6, and the entry is built from
        // buffer[4] and buffer[5].
        int i = getIndex() + 2;
        setIndex(i);
        return new MapEntry<>(getBuffer()[i - 2], getBuffer()[i - 1]);
    }
}
