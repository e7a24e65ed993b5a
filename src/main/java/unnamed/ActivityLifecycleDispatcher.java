/*
 * Turns each Android activity lifecycle callback into a message object and hands it to the
 * dispatcher's b method, passing this callback object and the activity along, plus the saved-state
 * Bundle on creation. Saving state is the one callback that reads an answer back: it gives its
 * message a result holder and copies whatever Bundle that holder yields into the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    public final pb5 dispatcher;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        pa5 defaultMessage = new pa5(this, savedInstanceState, activity);
        dispatcher.b(defaultMessage);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        e85 defaultMessage = new e85(this, activity);
        dispatcher.b(defaultMessage);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        f95 defaultMessage = new f95(this, activity);
        dispatcher.b(defaultMessage);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        e95 defaultMessage = new e95(this, activity);
        dispatcher.b(defaultMessage);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        v45 resultHolder = new v45();
        dispatcher.b(new lb5(this, activity, resultHolder));
        // y(50L) is read only after the message has been handed over. A null result leaves
        // outState as the framework passed it, and putAll adds keys on top of any already present,
        // overwriting equal keys.
        Bundle future = resultHolder.y(50L);
        if (future != null) {
            outState.putAll(future);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        a95 defaultMessage = new a95(this, activity);
        dispatcher.b(defaultMessage);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        i95 defaultMessage = new i95(this, activity);
        dispatcher.b(defaultMessage);
    }

    public ActivityLifecycleDispatcher(pb5 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
