/*
 * Adapts a plain Runnable to BackgroundPriorityRunnable: the base class's run calls onRun, which
 * runs the wrapped task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

public final class WrappedRunnable extends BackgroundPriorityRunnable {
    public final Runnable runnable;

    @Override
    public final void onRun() {
        runnable.run();
    }

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

}
