/*
 * ExoPlayer listener-set event that forwards a media item transition to analytics listeners,
 * passing the event time, the media item and the integer captured at construction as the
 * transition reason.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.MediaItem;

public final class DisposeCallback implements ListenerSet.Event
{
    public final AnalyticsListener.EventTime listener;
    public final MediaItem owner;
    public final int position;
    
    /**
     * Called by the listener set for each registered listener; the argument is cast to
     * AnalyticsListener, so every listener in the set must be one.
     */
    @Override
    public final void invoke(final Object o) {
        ((AnalyticsListener)o).onMediaItemTransition(this.listener, this.owner, this.position);
    }
    
    public DisposeCallback(final AnalyticsListener.EventTime listener, final MediaItem owner, final int position) {
        this.listener = listener;
        this.owner = owner;
        this.position = position;
    }
}
