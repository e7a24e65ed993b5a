/*
 * A reusable SupportSQLiteQuery that stores argument bindings in per-type arrays and replays them
 * onto a real statement in bindTo. Instances are pooled by capacity in a shared TreeMap: obtain
 * takes the smallest pooled query large enough or builds a new one, and release returns it,
 * trimming the pool once it grows past 15. Argument slots run from 1 to capacity, matching
 * SQLite's 1-based parameter indexes, so slot 0 of every array is never bound.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqliteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    /**
     * Keyed by capacity, so at most one query per capacity is held; releasing a second query with
     * the same capacity replaces the first.
     */
    public static final TreeMap<Integer, SqliteQuery> pool;

    public final int capacity;

    public final int[] types;

    public final long[] longs;

    public final double[] doubles;

    public final String[] strings;

    public final byte[][] blobs;

    public volatile String sql;

    public int size;

    static {
        pool = new TreeMap<>();
    }

    public SqliteQuery(int capacity) {
        this.capacity = capacity;
        // One extra slot so indexes 1..capacity fit directly; binding an index above capacity
        // throws ArrayIndexOutOfBoundsException.
        int length = capacity + 1;
        types = new int[length];
        longs = new long[length];
        doubles = new double[length];
        strings = new String[length];
        blobs = new byte[length][];
    }

    public static SqliteQuery obtain(String query, int capacity) {
        TreeMap<Integer, SqliteQuery> map = pool;
        synchronized (map) {
            // ceilingEntry finds the smallest capacity at or above the request. Example: with 4
            // and 8 pooled, a request for 5 gets the 8 query with size 5, and key 8 leaves the
            // pool.
            Map.Entry<Integer, SqliteQuery> candidate = map.ceilingEntry(capacity);
            if (candidate != null) {
                map.remove(candidate.getKey());
                SqliteQuery value = candidate.getValue();
                value.sql = query;
                // size is the requested count, not the query's capacity; earlier bindings stay in
                // the arrays until overwritten or cleared.
                value.size = capacity;
                return value;
            }
        }
        SqliteQuery newQuery = new SqliteQuery(capacity);
        newQuery.sql = query;
        newQuery.size = capacity;
        return newQuery;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        // Only slots 1..size are replayed; a slot whose type is still 0 matches no case and is
        // left unbound.
        for (int idx = 1; idx <= size; ++idx) {
            // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob
            switch (types[idx]) {
                case 1 -> statement.bindNull(idx);
                case 2 -> statement.bindLong(idx, longs[idx]);
                case 3 -> statement.bindDouble(idx, doubles[idx]);
                case 4 -> statement.bindString(idx, strings[idx]);
                case 5 -> statement.bindBlob(idx, blobs[idx]);
            }
        }
    }

    public final void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    public final void release() {
        TreeMap<Integer, SqliteQuery> map = pool;
        synchronized (map) {
            map.put(capacity, this);
            // Trim the pool back down once it grows too large
            if (map.size() > 15) {
                // Trims to 10 by dropping the largest capacities first. Example: 16 entries give
                // excess 6, and the loop removes the 6 highest keys, which may include the query
                // just added.
                int excess = map.size() - 10;
                Iterator<Integer> iterator = map.descendingKeySet().iterator();
                while (true) {
                    int remaining = excess - 1;
                    if (excess <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    excess = remaining;
                }
                return;
            }
            return;
        }
    }

    public final void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final void close() {}

    public final void bindNull(int index) {
        types[index] = 1;
    }

    // The served SupportSQLiteQuery's and SupportSQLiteProgram's members that the copy lacks,
    // with the type codes that bindTo reads.
    @Override
    public final int getArgCount() {
        // size as set by obtain, not a count of the slots actually bound.
        return size;
    }

    @Override
    public final void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobs[index] = value;
    }

    @Override
    public final void clearBindings() {
        // Every slot becomes a null binding; longs and doubles keep their values, which bindTo
        // ignores because the type is null.
        Arrays.fill(types, 1);
        Arrays.fill(strings, null);
        Arrays.fill(blobs, null);
        sql = null;
    }
}
