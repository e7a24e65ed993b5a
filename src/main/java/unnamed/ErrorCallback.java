/*
 * Wraps the arguments of a failed load so one object can be dispatched to every analytics listener
 * in a listener set; invoke forwards the stored values unchanged to each listener's load-error
 * callback.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;

/**
 * Holds the arguments of a failed request. When the group is invoked, each listener is handed
 * all of them.
 */
public final class ErrorCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime source;
    public final LoadEventInfo request;
    public final MediaLoadData target;
    public final IOException error;
    public final boolean retry;

    public ErrorCallback(AnalyticsListener.EventTime source, LoadEventInfo request, MediaLoadData target, IOException error, boolean retry) {
        this.source = source;
        this.request = request;
        this.target = target;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public final void invoke(Object call) {
        MediaLoadData resultTarget = this.target;
        ((AnalyticsListener) call).onLoadError(this.source, this.request, resultTarget, this.error, this.retry);
    }
}
