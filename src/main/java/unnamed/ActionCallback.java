/*
 * Delivers a loading-state change to an analytics listener: invoke reports the stored event time
 * and flag through onLoadingChanged and then onIsLoadingChanged.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ActionCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean dismiss;

    public ActionCallback(AnalyticsListener.EventTime projectBuilder, boolean dismiss) {
        this.listener = projectBuilder;
        this.dismiss = dismiss;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener set must hand over an AnalyticsListener, or this cast fails.
        AnalyticsListener shutdownListener = (AnalyticsListener) obj;
        shutdownListener.onLoadingChanged(this.listener, this.dismiss);
        shutdownListener.onIsLoadingChanged(this.listener, this.dismiss);
    }
}
