/*
 * A WorkManager constraint controller for work that needs an unmetered network. It claims a
 * WorkSpec that requires UNMETERED, or TEMPORARILY_UNMETERED on API 30 and later. It watches
 * network state through the network-state tracker and reports connectivity as the stop reason.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        // Each controller builds its own Trackers from the context and executor and keeps only the
        // network-state tracker.
        super((ConstraintTracker) new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        // Below API 30, a TEMPORARILY_UNMETERED requirement is not claimed by this controller.
        return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final int getReason() {
        return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // The work is held back while the network is down or metered, even if it is connected.
        return !networkState.isConnected() || networkState.isMetered();
    }
}
