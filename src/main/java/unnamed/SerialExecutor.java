/*
 * Executor decorator that hands commands to a delegate one at a time, in submission order. execute
 * queues each command wrapped in a Task and starts the head of the queue when nothing is active.
 * Each Task starts the next queued one once its own command returns or throws. Queue changes and
 * every assignment of activeRunnable happen under lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Decorator {@link Executor} used to run {@link Runnable}s in order.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    /**
     * sync lock for the runnable queue
     */
    public final Object lock;
    public final ArrayDeque<Task> tasks;
    public volatile Runnable activeRunnable;

    /**
     * Construct a new {@link SerialExecutor} with the given delegate executor
     */
    public SerialExecutor(Executor executor) {
        delegate = executor;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }

    public void scheduleNext() {
        synchronized (lock) {
            // On an empty queue poll returns null, which clears activeRunnable so the next execute
            // starts work again.
            if ((activeRunnable = tasks.poll()) != null)
                delegate.execute(activeRunnable);
        }
    }

    @Override
    public void execute(@NonNull Runnable command) {
        synchronized (lock) {
            tasks.add(new Task(this, command));
            if (activeRunnable == null) {
                scheduleNext();
            }
        }
    }

    public static final class Task implements Runnable {
        public final SerialExecutor serialExecutor;
        public final Runnable runnable;

        public Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } finally {
                // Running this in finally keeps the chain going even when a command throws.
                serialExecutor.scheduleNext();
            }
        }
    }
}
