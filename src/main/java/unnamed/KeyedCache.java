/*
 * Extends ne3 with a HashMap index from key to entry, so lookups through e, contains, n and t use
 * hashing; n and t keep the index in step with the base.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache<K, V> extends ne3<K, V> {
    // Index of the base map's entries by key, for direct lookups
    public HashMap<K, ne3.c<K, V>> map = new HashMap<>();

    @Override
    public final V n(K key, V value) {
        // Put-if-absent: an existing key keeps its old value, which is returned unchanged.
        ne3.c<K, V> entry = e(key);
        if (entry != null) {
            return entry.w;
        }
        // A new key is added through i and indexed, and null is returned.
        this.map.put(key, i(key, value));
        return null;
    }

    @Override
    public final V t(K key) {
        V result = super.t(key);
        // Dropped from the index after the base removal, so contains and e stop finding the key.
        this.map.remove(key);
        return result;
    }

    public final boolean contains(K key) {
        return this.map.containsKey(key);
    }

    @Override
    public final ne3.c<K, V> e(K key) {
        return this.map.get(key);
    }
}
