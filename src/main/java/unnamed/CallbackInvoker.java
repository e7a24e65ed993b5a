/*
 * Adapts one DRM key event for a listener set: the constructor stores an event time and a
 * selector. Then invoke casts each listener to AnalyticsListener and calls the DRM keys callback
 * that the selector picks.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackInvoker implements ListenerSet.Event {

    public final int type;
    public final AnalyticsListener.EventTime callback;

    public CallbackInvoker(AnalyticsListener.EventTime projectBuilder, int i) {
        this.type = i;
        this.callback = projectBuilder;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysLoaded(this.callback);
                return;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysRestored(this.callback);
                return;
            // Any selector other than 0 or 1, negatives included, reports keys removed.
            default:
                ((AnalyticsListener) obj).onDrmKeysRemoved(this.callback);
                return;
        }
    }
}
