/*
 * Extends ExoPlayer's SeekMap with position adjustment and a duration; the nested unset variant
 * cannot seek, maps every position to 0 and reports duration -1.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface ClockSource extends SeekMap {

    final class UnsetClockSource extends SeekMap.Unseekable implements ClockSource {

        public UnsetClockSource() {
            super(-9223372036854775807L);
        }

        @Override
        public final long adjustPosition(long position) {
            return 0L;
        }

        @Override
        public final long getDurationUs() {
            return -1L;
        }
    }

    long adjustPosition(long position);

    long getDurationUs();
}
