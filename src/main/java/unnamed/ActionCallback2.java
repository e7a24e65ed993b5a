/*
 * Forwards a stored event time and int value to each AnalyticsListener that a ListenerSet
 * notifies, through one of two callbacks that kind selects.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ActionCallback2 implements ListenerSet.Event {

    public final int kind;

    public final AnalyticsListener.EventTime target;

    /**
     * Passed on unchanged as the new playback state or repeat mode; no range check is made here.
     */
    public final int argument;

    /**
     * The parameter order differs from the field order: event time, value, then kind.
     */
    public ActionCallback2(AnalyticsListener.EventTime target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        // Kind 0 reports a playback state change; every other value a repeat mode change. A non-AnalyticsListener
        // argument throws ClassCastException.
        switch (kind) {
            case 0: {
                AnalyticsListener project = (AnalyticsListener) object;
                project.onPlaybackStateChanged(this.target, this.argument);
                break;
            }
            default: {
                AnalyticsListener project = (AnalyticsListener) object;
                project.onRepeatModeChanged(this.target, this.argument);
                break;
            }
        }
    }
}
