/*
 * An event loop that exposes its own thread. It passes delayed resumptions to the default
 * executor's schedule instead of queuing them itself.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.DefaultExecutor;

public abstract class ThreadDispatcher extends EventLoopImplBase {
    public abstract Thread getThread();

    public final void scheduleResumeAfterDelay(long timeMillis, EventLoopImplBase.DelayedTask continuation) {
        DefaultExecutor.INSTANCE.schedule(timeMillis, continuation);
    }
}
