/*
 * As a SQLite transaction operation, apply runs a caller-supplied delete, streams a
 * caller-supplied query to a ContentCommitReceiver, and then deletes events with 16 or more
 * attempts. As a callback, invoke notifies a Project. The three fields are held as Object and cast
 * only when apply runs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventCleanupAction implements SqliteTransaction.Operation, Callbacks.Callback {
    public final Object database;
    public final Object deleteSql;
    public final Object queryAttempts;

    @Override
    public final Object apply(Object target) {
        SqliteTransaction transaction = (SqliteTransaction) database;
        String deleteStatement = (String) deleteSql;
        String query = (String) queryAttempts;
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.compileStatement(deleteStatement).execute();
        // The query runs before the final delete, so rows with 16 or more attempts are still
        // present when it reads them.
        SqliteTransaction.withCursor(database.rawQuery(query, null), new ContentCommitReceiver(transaction, 2));
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    public EventCleanupAction(Object database, Object deleteSql, Object queryAttempts) {
        this.database = database;
        this.deleteSql = deleteSql;
        this.queryAttempts = queryAttempts;
    }

    @Override
    public final void invoke(Object listener) {
        ((Project) listener).onSimpleEvent();
    }
}
