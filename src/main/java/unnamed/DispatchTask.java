/*
 * Runnable that runs one analytics dispatch. It first applies the request to the owning service,
 * then calls AnalyticsService.dispatch with the stored index, timestamp and force flag, passing
 * false for the remaining flag.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final AnalyticsService owner;
    public final TrackedRequest request;
    public final int index;
    public final long timestamp;
    public final boolean force;

    @Override
    public final void run() {
        this.owner.applyRequest(this.request);
        AnalyticsService.dispatch(this.owner, this.request, this.index, this.timestamp,
                false, this.force);
    }

    public DispatchTask(AnalyticsService owner, TrackedRequest request, int index, long timestamp, boolean force) {
        this.owner = owner;
        this.request = request;
        this.index = index;
        this.timestamp = timestamp;
        this.force = force;
    }
}
