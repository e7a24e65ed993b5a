/*
 * Builds cache entries on a miss. create asks the shared ConfigManager to apply or load the config
 * for the key, then reads the resulting entry back out of the manager's own entry cache. It
 * returns null without loading anything when the entry-cache flag is off or the manager declines
 * the key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CachedEntryProvider extends MemoryCache<String, CachedEntry> {
    public final ConfigManager manager;

    @Override
    public final CachedEntry create(String key) {
        Checks.checkNotEmpty(key);
        ConfigManager manager = this.manager;
        manager.checkOnWorkerThread();
        Checks.checkNotEmpty(key);
        FeatureGate.check();
        FeatureSettings settings = manager.service.settings;
        FeatureFlag<Boolean> flag = FeatureFlags.ENTRY_CACHE;
        CachedEntry entry = null;
        if (settings.isEnabled(null, flag) && manager.shouldLoad(key)) {
            if (manager.rawConfigs.containsKey(key) && manager.rawConfigs.get(key) != null) {
                manager.applyConfig(key, (EntryProto) manager.rawConfigs.get(key));
            } else {
                manager.loadConfig(key);
            }
            MemoryCache cache = manager.entryCache;
            LinkedHashMap map;
            // The map is copied under the cache's lock, so the lookup reads a stable snapshot
            // without holding the lock.
            synchronized (cache) {
                map = new LinkedHashMap<>(cache.map);
            }
            entry = (CachedEntry) map.get(key);
        }
        return entry;
    }

    public CachedEntryProvider(ConfigManager manager) {
        super(20);
        this.manager = manager;
    }
}
