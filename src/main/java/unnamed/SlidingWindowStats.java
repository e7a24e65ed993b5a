/*
 * Builds ExoPlayer fallback options for a track selection by counting how many of its tracks are
 * excluded at the current elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class SlidingWindowStats {
   public static LoadErrorHandlingPolicy.FallbackOptions computeStats(ExoTrackSelection window) {
      long now = SystemClock.elapsedRealtime();
      int count = window.length();
      int recent = 0;

      for(int i = 0; i < count; ++i) {
         if (window.isTrackExcluded(i, now)) {
            ++recent;
         }
      }

      // One location with none excluded; the track count and excluded-track count come from the
      // loop.
      return new LoadErrorHandlingPolicy.FallbackOptions(1, 0, count, recent);
   }
}
