/*
 * Makes tasks sortable for the scheduler. Urgent tasks order before non-urgent ones, and ties fall
 * back to a creation index taken from a shared counter, so older tasks come first. Tasks log
 * through the scheduler's service in three cases: the counter reaches Long.MAX_VALUE, two compared
 * tasks share an index, or the task fails.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * This task tracks both it's priority and index.
 */
public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    /**
     * The scheduler this task is attached to.
     */
    public final TaskScheduler scheduler;

    /**
     * The index this task initially got.
     */
    public final long index = TaskScheduler.taskIndexCounter.getAndIncrement();

    /**
     * Logged with the throwable when the task fails. The Callable constructor fixes this text, and
     * the Runnable constructor takes it from the caller.
     */
    public final String exceptionMessage;

    /**
     * True if this is a priority task. A priority task is ordered before a non-priority task.
     */
    public final boolean urgent;

    public PriorityTask(final TaskScheduler scheduler, final Callable callable, final boolean priorityTask) {
        super(callable);

        this.scheduler = scheduler;
        this.exceptionMessage = "Task exception on worker thread";
        this.urgent = priorityTask;

        // Logged when the shared counter hands out Long.MAX_VALUE, the last index before it
        // overflows.
        if (this.index == Long.MAX_VALUE) {
            scheduler.service.logger().error.log("Tasks index overflow");
        }
    }

    /**
     * Wraps a Runnable with a null result, so get() on a completed task returns null.
     */
    public PriorityTask(final TaskScheduler scheduler, final Runnable runnable, final boolean urgent, final String msg) {
        super(runnable, null);

        this.scheduler = scheduler;
        this.exceptionMessage = msg;
        this.urgent = urgent;

        if (this.index == Long.MAX_VALUE) {
            scheduler.service.logger().error.log("Tasks index overflow");
        }
    }

    /**
     * A negative result means this task goes first. For example, an urgent task with index 9
     * against a non-urgent task with index 2 gives -1. Two non-urgent tasks with indices 2 and 9
     * give -1 for the task with index 2.
     */
    @Override
    public final int compareTo(final Object obj) {
        PriorityTask other = ((PriorityTask)obj);
        int ret;
        if (this.urgent != other.urgent) {
            ret = this.urgent ? -1 : 1;
            return ret;
        } else if (this.index < other.index) {
            ret = -1;
            return ret;
        } else {
            ret = 1;
        }
        // This branch is reached only when this index is not lower, so the test holds only for
        // equal indices. Those log a warning and compare as 0.
        if (this.index <= other.index) {
            this.scheduler.service.logger().warning.logValue("Two tasks share the same index. index", Long.valueOf(this.index));
            return 0;
        } else {
            return ret;
        }
    }

    /**
     * The failure is logged before it is recorded, so get() throws ExecutionException afterwards.
     */
    @Override
    public final void setException(final Throwable throwable) {
        this.scheduler.service.logger().error.logValue(this.exceptionMessage, throwable);
        super.setException(throwable);
    }
}
