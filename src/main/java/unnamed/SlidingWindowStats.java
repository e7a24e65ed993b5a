package unnamed;

import android.os.SystemClock;

public final class SlidingWindowStats {
   /**
    * Counts entries that isRecent reports as recent right now.
    */
   public static WindowStats.Stats computeStats(SlidingWindow window) {
      // Monotonic clock, so wall-clock changes don't move the recent cutoff.
      long now = SystemClock.elapsedRealtime();
      int count = window.length();
      int recent = 0;

      for(int i = 0; i < count; ++i) {
         if (window.isRecent(i, now)) {
            ++recent;
         }
      }

      return new WindowStats.Stats(1, 0, count, recent);
   }
}
