package unnamed;

/**
 * Event loop tied to the thread given at construction. getThread returns that thread unchanged.
 */
public final class ThreadContext extends EventLoopBase {
    public final Thread thread;

    public ThreadContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
