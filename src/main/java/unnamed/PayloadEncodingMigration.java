/*
 * Schema migration that adds a payload_encoding TEXT column to the events table. SQLite fills the
 * column with NULL for existing rows because no default is given.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventStoreSchema.Migration {
    public static final PayloadEncodingMigration INSTANCE;

    @Override
    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        final String schemaSql = EventStoreSchema.SCHEMA_SQL;
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");

    }

    static {
        INSTANCE = new PayloadEncodingMigration();

    }
}
