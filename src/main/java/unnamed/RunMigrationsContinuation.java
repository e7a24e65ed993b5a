/*
 * Saves the suspended state of a migration-running coroutine: the resume label, the iterator and
 * migration source in use, and the last result.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

@DebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt", l = {42, 57}, m = "runMigrations")
public final class RunMigrationsContinuation<T> extends ContinuationImpl {
    public final DataMigrationInitializer.Companion companion;
    public Iterator iterator;
    public int label;
    public Serializable migrationsSource;
    public Object result;

    public RunMigrationsContinuation(DataMigrationInitializer.Companion aVar, Continuation<? super RunMigrationsContinuation> continuation) {
        super(continuation);
        this.companion = aVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back into runMigrations so the call can carry on from the
        // stored label and fields.
        return DataMigrationInitializer.Companion.runMigrations(this.companion, null, null, this);
    }
}
