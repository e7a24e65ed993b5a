/*
 * Runs a runnable again and again on an executor. Each call runs it once, then submits itself
 * again and stores the new Future in submitFuture. dispose swaps CANCELLED into both future slots
 * and cancels whatever was stored there. Compare-and-set loops keep a future that arrives after
 * disposal from being stored: it is cancelled instead.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableSubmitter implements Callable, Disposable {

    public final Runnable runnable;

    public final ExecutorService executor;

    public final AtomicReference<Future<?>> mainFuture;

    public final AtomicReference<Future<?>> submitFuture;

    /**
     * A sentinel compared by identity only. Finding it in a slot means the submitter has been
     * disposed.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    /**
     * Set while call runs, so a cancel interrupts the task only when it comes from another thread.
     */
    public Thread runnerThread;

    public RunnableSubmitter(Runnable runnable, ExecutorService executor) {
        this.runnable = runnable;
        this.mainFuture = new AtomicReference<>();
        this.submitFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public final Object call() throws Exception {
        runnerThread = Thread.currentThread();

        try {
            runnable.run();

            // Submitting this callable again schedules the next run.
            Future<?> f = executor.submit(this);

            for (;;) {
                Future<?> current = submitFuture.get();

                if (current == CANCELLED) {
                    // Inside call, runnerThread is the current thread, so the argument is false
                    // and the task is cancelled without an interrupt.
                    f.cancel(runnerThread != Thread.currentThread());
                    break;
                }

                if (submitFuture.compareAndSet(current, f)) {
                    break;
                }
            }

            runnerThread = null;
        } catch (Throwable ex) {
            runnerThread = null;
            SchedulerPlugins.onError(ex);
        }

        return null;
    }

    @Override
    public final void dispose() {
        Future<?> f = mainFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runnerThread != Thread.currentThread());
        }

        f = submitFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runnerThread != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is judged by mainFuture alone, since dispose always sets it first.
        return mainFuture.get() == CANCELLED;
    }

    public final void setMainFuture(Future<?> f) {
        // Stores the outer future unless disposal came first, in which case that future is
        // cancelled.
        for (;;) {
            Future<?> current = mainFuture.get();

            if (current == CANCELLED) {
                f.cancel(runnerThread != Thread.currentThread());
                return;
            }

            if (mainFuture.compareAndSet(current, f)) {
                return;
            }
        }
    }
}
