/*
 * Delivers one volume change to the listeners of a ListenerSet: invoke casts each listener to
 * AnalyticsListener and passes it the stored event time and volume.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ConsumerAdapter implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final float alpha;

    public ConsumerAdapter(AnalyticsListener.EventTime projectBuilder, float f) {
        this.listener = projectBuilder;
        this.alpha = f;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVolumeChanged(this.listener, this.alpha);
    }
}
