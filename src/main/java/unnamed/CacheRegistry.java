/*
 * A registry of cache values keyed by string, with a bulk shutdown. closeAll marks each value
 * closed and closes every Closeable in its values map while holding that map's lock. It then
 * releases the value, and only after the loop empties the registry.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CacheRegistry {
    public final HashMap<String, CacheValue> entries;

    public CacheRegistry() {
        this.entries = new HashMap<>();
    }

    public final void closeAll() {
        for (CacheValue cacheValue : CacheRegistry.this.entries.values()) {
            cacheValue.closed = true;
            HashMap values = cacheValue.values;
            if (values != null) {
                synchronized (values) {
                    for (Object obj : cacheValue.values.values()) {
                        if (obj instanceof Closeable) {
                            try {
                                ((Closeable) obj).close();
                            } catch (IOException e) {
                                // An IOException escapes as an unchecked exception and ends the
                                // loop, so later values are not closed or released and entries is
                                // not cleared.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            cacheValue.release();
        }
        CacheRegistry.this.entries.clear();
    }

    public final Set<String> keys() {
        // Returns a new set holding the keys, so callers are not affected when closeAll later
        // clears the map.
        return new HashSet<>(CacheRegistry.this.entries.keySet());
    }
}
