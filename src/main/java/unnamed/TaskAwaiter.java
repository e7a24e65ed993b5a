/*
 * Blocks the calling thread until a task completes and returns its result, or throws if the task
 * was canceled, failed or is still running.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {

    /**
     * Shared by every await call to run the completion listeners.
     */
    public static final ExecutorService awaitExecutor = ExecutorFactory.newNamedExecutor("awaitEvenIfOnMainThread task continuation executor");

    public static <T> T await(NullableReader<T> task) throws InterruptedException, TimeoutException {
        // Wait for the task to complete; on the main thread wait at most four seconds.
        final CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(awaitExecutor, new CallbackDispatcher(latch, 9));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The return value of the timed wait is ignored; the task's own state below decides
            // the outcome.
            latch.await(4, TimeUnit.SECONDS);
        } else {
            latch.await();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // Still running
        throw new TimeoutException();
    }

}
