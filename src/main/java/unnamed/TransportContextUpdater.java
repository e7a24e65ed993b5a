/*
 * Database operation that stores next_request_ms for one transport context row keyed by backend
 * name and priority, updating the row if present and inserting it otherwise.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** TransportContextUpdater implements {@link SqliteTransaction.Operation} * */
public final class TransportContextUpdater implements SqliteTransaction.Operation {

    public final long nextRequestMs;
    public final TransportContext transportContext;

    public TransportContextUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {

        long nextRequestMs = this.nextRequestMs;
        TransportContext transportContext = this.transportContext;
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        // Priority is matched as the string form of its integer mapping, since selection arguments
        // are strings.
        int rowsUpdated = db.update(
                "transport_contexts",
                values,
                "backend_name = ? and priority = ?",
                new String[]{
                        transportContext.getBackendName(),
                        String.valueOf(PriorityMapper.toInt(transportContext.getPriority()))
                });
        // No matching row: the key columns join next_request_ms in the same values, so the insert
        // creates the complete row.
        if (rowsUpdated < 1) {
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", PriorityMapper.toInt(transportContext.getPriority()));
            db.insert("transport_contexts", null, values);
        }

        // Nothing is returned to the transaction.
        return null;
    }
}
