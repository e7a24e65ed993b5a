/*
 * Event that, run against an analytics listener, reports a video decoder initialization with the
 * stored event time, decoder name and timings.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ProjectInitializer implements ListenerSet.Event {
    public final String name;
    public final long startMillis;
    public final long endMillis;
    public final AnalyticsListener.EventTime builder;

    @Override
    public final void invoke(Object target) {
        // The target must be an AnalyticsListener, otherwise the cast throws.
        AnalyticsListener project = (AnalyticsListener) target;
        // The four-argument overload gets both timing values.
        project.onVideoDecoderInitialized(this.builder, this.name, this.startMillis, this.endMillis);
        // Also calls the three-argument overload, which receives only endMillis.
        project.onVideoDecoderInitialized(this.builder, this.name, this.endMillis);
        /* onDecoderInitialized is not in the served exoplayer 2.19.1:
        project.applyTimes();
        */
    }

    public ProjectInitializer(AnalyticsListener.EventTime builder, String name, long startMillis, long endMillis) {
        this.builder = builder;
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
