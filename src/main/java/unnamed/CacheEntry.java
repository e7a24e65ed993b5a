/*
 * A cache record of key, file path and size, plus a compression flag and an expiry time; dirty is
 * the only mutable field and always starts false.
 */
package unnamed;

public final class CacheEntry {
    public final boolean compressed;
    public boolean dirty;
    public final long expiresAt;
    public final String key;
    public final String path;
    public final long size;

    public CacheEntry(String key, String path, long size) {
        // The short form means an uncompressed entry with an expiresAt of 0.
        this(key, path, size, false, 0L);
    }

    public CacheEntry(String key, String path, long size, boolean compressed, long expiresAt) {
        this.key = key;
        this.path = path;
        this.size = size;
        this.dirty = false;
        this.compressed = compressed;
        this.expiresAt = expiresAt;
    }
}
