package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Two roles in one class: apply writes an event (first = store, second = event, third = transport
 * context), invoke drives a Project chosen by variant.
 */
/* Left out: datatransport's SqliteTransaction.Operation and an ExoPlayer listener set's Callbacks.Callback (library copies) wait for those copies; the class is built without them.
public final class EventWriteAction implements SqliteTransaction.Operation, Callbacks.Callback {
*/
public final class EventWriteAction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventWriteAction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /* Left out: datatransport's SQLite event store (SqliteTransaction, EventInternal, TransportContext, EncodedPayload, PriorityMapper, SqlErrors) waits for the library copies.
    @Override // unnamed.SqliteTransaction.Operation
    public final Object apply(Object obj) {
        SqliteTransaction store = (SqliteTransaction) this.first;
        EventInternal event = (EventInternal) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        SQLiteDatabase db2 = (SQLiteDatabase) obj;
        // Database size in bytes is page_count times page_size. At or above the configured maximum
        // the event counts as dropped with CACHE_FULL and -1 is returned; nothing is written.
        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long simpleQueryForLong = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxSize = store.config.getMaxStorageSizeInBytes();
        Long l = null;
        if (simpleQueryForLong >= maxSize) {
            store.recordLogEventDropped(1L, ((SqlErrors.ErrorCodes) null).CACHE_FULL, event.getTransportName());
            return -1L;
        }
        // Reuses an existing transport context row; otherwise inserts one with next_request_ms 0
        // and the priority mapped to an int.
        Long t = store.getTransportContextId(db2, transportContext);
        if (t != null) {
            l = t;
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.getPriority())));
            values.put("next_request_ms", (Integer) 0);
            // Extras are stored Base64-encoded with flags 0, and the column stays unset when there
            // are none.
            if (transportContext.getExtras() != null) {
                values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            l = Long.valueOf(db2.insert("transport_contexts", null, values));
        }
        Long l2 = l;
        int d = store.config.getMaxBlobByteSizePerRow();
        EncodedPayload e = event.getEncodedPayload();
        byte[] bArr = e.bytes;
        // A payload of at most d bytes is stored inline; a larger one leaves an empty payload in
        // the events row.
        boolean z = bArr.length <= d;
        ContentValues values2 = new ContentValues();
        values2.put("context_id", l2);
        values2.put("transport_name", event.getTransportName());
        values2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
        values2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
        values2.put("payload_encoding", event.getEncodedPayload().encoding.name);
        values2.put("code", event.getCode());
        values2.put("num_attempts", (Integer) 0);
        values2.put("inline", Boolean.valueOf(z));
        values2.put("payload", z ? bArr : new byte[0]);
        long insert = db2.insert("events", null, values2);
        if (!z) {
            // payload too large for one row: store it in chunks of at most d bytes
            int ceil = (int) Math.ceil((double) bArr.length / d);
            // Double division keeps the fraction for ceil: 2500 bytes with d = 1000 gives 3
            // chunks, [0,1000), [1000,2000) and [2000,2500). sequence_num counts from 1.
            for (int i = 1; i <= ceil; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, (i - 1) * d, Math.min(i * d, bArr.length));
                ContentValues values3 = new ContentValues();
                values3.put("event_id", Long.valueOf(insert));
                values3.put("sequence_num", Integer.valueOf(i));
                values3.put("bytes", copyOfRange);
                db2.insert("event_payloads", null, values3);
            }
        }
        // One event_metadata row per auto-metadata entry, keyed by the new event id.
        for (Map.Entry entry : Collections.unmodifiableMap(event.getAutoMetadata()).entrySet()) {
            ContentValues values4 = new ContentValues();
            values4.put("event_id", Long.valueOf(insert));
            values4.put("name", (String) entry.getKey());
            values4.put("value", (String) entry.getValue());
            db2.insert("event_metadata", null, values4);
        }
        return Long.valueOf(insert);
    }
    */

    /* Left out: the Project callback of an ExoPlayer listener set waits for the library copies. No kind is the app's.
    @Override
    public final void invoke(Object obj) {
        // Variant 1 only finishes the project; any other value runs begin, update and end in that
        // order.
        switch (this.variant) {
            case 1:
                ((Project) obj).finish();
                return;
            default:
                Project project = (Project) obj;
                project.begin();
                project.update();
                project.end();
                return;
        }
    }
    */
}
