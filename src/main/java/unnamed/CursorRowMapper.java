/*
 * Cursor operation that moves to the next row, reads its first column as a long, and pairs that
 * value with the stored id.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRowMapper implements SqliteTransaction.Operation {
    public final long id;

    @Override
    public final Object apply(final Object o) {
        final long id = this.id;
        final Cursor cursor = (Cursor) o;
        // The result of moveToNext is ignored, so the cursor must have a next row for getLong to
        // read.
        cursor.moveToNext();
        final long value = cursor.getLong(0);
        return new LongPair(value, id);
    }

    public CursorRowMapper(final long id) {
        this.id = id;
    }
}
