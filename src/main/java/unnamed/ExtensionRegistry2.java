/*
 * Holds extension entries keyed by ExtensionKey. The boolean constructor gives a fixed empty map,
 * shared as EMPTY, while the no-argument constructor starts a mutable HashMap. getInstance hands
 * out EMPTY through a double-checked lock on the class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    public static volatile ExtensionRegistry2 cachedInstance;
    public static volatile ExtensionRegistry2 instance;

    public final Map<ExtensionKey, ExtensionEntry<?, ?>> extensions;
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);

    /**
     * The flag's value is ignored: every call gets an immutable empty map, so a put into
     * extensions throws UnsupportedOperationException.
     */
    public ExtensionRegistry2(boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public ExtensionRegistry2() {
        this.extensions = new HashMap<>();
    }

    // lazily publishes the shared empty registry
    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry2.class) {
                // Re-reading inside the lock keeps two threads that both saw null from each
                // publishing; volatile makes the write visible to readers outside the lock.
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY;
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
