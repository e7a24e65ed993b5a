package unnamed;

import android.content.Context;
import android.os.Build;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super((ConstraintTracker) TrackerFactory.getInstance(context, taskExecutor).tracker);
    }

    /**
     * Only work needing an unmetered network is tracked here; TEMPORARILY_UNMETERED counts only on
     * API 30 and above.
     */
    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.requiredNetworkType;
        return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // The work is held back while the network is down or blocked, even if it is connected.
        return !networkState.isConnected || networkState.isBlocked;
    }
}
