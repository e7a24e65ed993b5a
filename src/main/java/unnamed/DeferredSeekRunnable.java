/*
 * Holds a tracked request with its index, timestamp and force flag, so the analytics service can
 * prepare the request and then dispatch it on whatever thread runs this task.
 */
package unnamed;

public final class DeferredSeekRunnable implements Runnable {
    public final AnalyticsService owner;
    public final TrackedRequest item;
    public final int index;
    public final long timestampMs;
    public final boolean force;

    public DeferredSeekRunnable(AnalyticsService analyticsService, TrackedRequest trackedRequest, int index, long timestampMs, boolean force) {
        this.owner = analyticsService;
        this.item = trackedRequest;
        this.index = index;
        this.timestampMs = timestampMs;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.item);
        // The fifth dispatch argument is fixed to false; only force comes from the creator.
        AnalyticsService.dispatch(this.owner, this.item, this.index, this.timestampMs, false, this.force);
    }
}
