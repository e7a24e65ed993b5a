/*
 * Packages one rendered-first-frame analytics event so a ListenerSet can replay it to each
 * registered listener. The constructor captures the event time, the rendered output object and a
 * timestamp, and invoke forwards exactly those three values unchanged.
 */
package unnamed;


import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ActionInvoker2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime action;
    public final Object target;
    public final long timestamp;

    public ActionInvoker2(AnalyticsListener.EventTime action, Object target, long timestamp) {
        this.action = action;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Hands the stored fields on. The listener must be an AnalyticsListener.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRenderedFirstFrame(this.action, this.target, this.timestamp);
    }
}
