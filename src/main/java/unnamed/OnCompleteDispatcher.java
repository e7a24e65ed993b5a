/*
 * Forwards a task's completion by posting a DispatchRunnable on the given executor. The lock
 * guards only the null check of listener, so nothing is posted once listener is null. The posting
 * itself and the runnable run outside the lock.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class OnCompleteDispatcher<TResult> implements TaskListener<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public CompletionListener<TResult> listener;
    public final Object lock = new Object();

    public OnCompleteDispatcher(Executor executor, CompletionListener<TResult> completionListener) {
        this.executor = executor;
        this.listener = completionListener;
    }

    @Override
    public final void onComplete(NullableReader<TResult> nullableReader) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, nullableReader, 3));
    }
}
