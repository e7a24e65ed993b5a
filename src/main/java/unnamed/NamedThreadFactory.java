/*
 * A thread factory that builds each thread with the JDK default factory. It wraps the task in a
 * WrappedRunnable and names the thread with a prefix plus a counter value.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public final AtomicLong counter;

    public NamedThreadFactory(String string, AtomicLong atomicLong) {
        super();
        this.namePrefix = string;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
        // getAndIncrement gives each thread a distinct suffix, even when callers run at the same
        // time. With prefix "io-" and a counter at 0, threads are named io-0, io-1, and so on.
        // Factories given the same counter share one sequence.
        thread.setName(this.namePrefix + this.counter.getAndIncrement());
        return thread;
    }
}
