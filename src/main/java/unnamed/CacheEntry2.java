/*
 * An immutable record of one cached span. It holds a name, a timestamp, a size, an optional
 * backing file and a last-access time. Entries sort by name first, then by timestamp.
 */
package unnamed;

import java.io.File;

public class CacheEntry2 implements Comparable<CacheEntry2> {
    public final String name;
    public final long timestamp;
    public final long size;
    public final boolean hasFile;
    public final File file;
    public final long lastAccess;

    public CacheEntry2(String name, long timestamp, long size, long lastAccess, File file) {
        this.name = name;
        this.timestamp = timestamp;
        this.size = size;
        // hasFile is fixed when the entry is built, so an entry made with a null file always
        // reports false.
        hasFile = (file != null);
        this.file = file;
        this.lastAccess = lastAccess;
    }

    @Override
    public final int compareTo(CacheEntry2 another) {
        if(!name.equals(another.name))
            return name.compareTo(another.name);
        // Entries with the same name are ordered by the sign of the timestamp difference, cut to
        // -1, 0 or 1. For example, timestamps 5 and 9 give -1.
        final long diff = timestamp - another.timestamp;
        return diff == 0 ? 0 : (diff < 0 ? -1 : 1);
    }

    @Override
    public final String toString() {
        // Only the timestamp and the size are printed, for example [100, 2048]; the name and the
        // file are left out.
        return new StringBuilder("[").append(timestamp).append(", ").append(size).append("]").toString();
    }
}
