package unnamed;

public abstract class ThreadDispatcher extends EventLoopBase {
    public abstract Thread getThread();

    public final void scheduleResumeAfterDelay(long timeMillis, TimedEventLoop.DelayedTask continuation) {
        DefaultScheduler.INSTANCE.schedule(timeMillis, continuation);
    }
}
