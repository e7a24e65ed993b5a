/*
 * Carries one device-volume change so a ListenerSet can deliver the same three values to each
 * AnalyticsListener it notifies.
 */
package unnamed;


import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Event callback: hands the event time, position and dismissOnBack to the listener's
 * onDeviceVolumeChanged.
 */
public final class DialogCallback implements ListenerSet.Event {
   public final AnalyticsListener.EventTime listener;
   public final int position;
   public final boolean dismissOnBack;

   /**
    * Values are stored unchanged and passed in this order on every invoke.
    */
   public DialogCallback(AnalyticsListener.EventTime listener, int position, boolean dismissOnBack) {
      this.listener = listener;
      this.position = position;
      this.dismissOnBack = dismissOnBack;
   }

   @Override
   public final void invoke(Object target) {
      ((AnalyticsListener) target).onDeviceVolumeChanged(this.listener, this.position, this.dismissOnBack);
   }
}
