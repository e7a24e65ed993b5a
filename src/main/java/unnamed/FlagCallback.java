/*
 * Event handed to each analytics listener in a ListenerSet, reporting the stored event time and
 * whether skipping silence is now enabled.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FlagCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime callback;
    public final boolean enabled;

    public FlagCallback(final AnalyticsListener.EventTime callback, final boolean enabled) {
        super();
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(final Object o) {
        // Every object the set passes in must be an AnalyticsListener.
        final AnalyticsListener project = (AnalyticsListener)o;
        project.onSkipSilenceEnabledChanged(this.callback, this.enabled);

    }
}
