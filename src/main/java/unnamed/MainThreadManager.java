/*
 * Lazily created process-wide singleton that holds a ch0 task executor and runs work through it.
 * mainExecutor forwards to that executor's w, and postToMainThread posts through the executor's x,
 * which is built from the main Looper on first use.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MainThreadManager extends kq {

    public static volatile MainThreadManager instance;

    public ch0 taskExecutor;

    public ch0 taskExecutorImpl;

    public static final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadManager.getInstance().taskExecutor.w.execute(runnable);
        }
    };

    public static MainThreadManager getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the volatile field lets the unsynchronized read at the top see a
        // fully built instance, and the second check stops two threads from each creating one.
        synchronized (MainThreadManager.class) {
            if (instance == null) {
                instance = new MainThreadManager();
            }
        }
        return instance;
    }

    public MainThreadManager() {
        // Both fields start as the same ch0 instance.
        this.taskExecutor = this.taskExecutorImpl = new ch0();
    }

    public final boolean isMainThread() {
        Objects.requireNonNull(this.taskExecutor);
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        ch0 executor = this.taskExecutor;
        // Same double check on the executor's own lock v, so x is built from the main Looper at
        // most once even under concurrent first calls.
        if (executor.x == null) {
            synchronized (executor.v) {
                if (executor.x == null) {
                    executor.x = ch0.G(Looper.getMainLooper());
                }
            }
        }
        executor.x.post(runnable);
    }
}
