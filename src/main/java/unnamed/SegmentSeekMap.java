/*
 * Maps stream times to byte positions through two parallel lists in which entries at the same
 * index pair a time in microseconds with a byte position. The constructor seeds one pair, time 0
 * at the given position, and no shown method adds more, so every lookup resolves to that pair. The
 * map always reports itself seekable, with the duration fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

public final class SegmentSeekMap implements ClockSource {
    public final LongArray positionList;
    public long startTimeUs;
    public final LongArray timeUsList;
    public final long durationUs;

    @Override
    public final long adjustPosition(final long n) {
        // With both flags true, binarySearchFloor returns the last index whose position is at most
        // n, or 0 when n is before the first entry, so the index is valid for any non-empty list.
        final int index = Util.binarySearchFloor(positionList, n, true, true);
        return timeUsList.get(index);
    }

    public final boolean isNearEnd(final long n) {
        final LongArray timeUsList = this.timeUsList;
        // True when n is less than 100000 us (100 ms) past the last recorded time; with only the
        // seed entry at 0, that is any n below 100000, negatives included.
        return n - timeUsList.get(timeUsList.size() - 1) < 100000L;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        final int index = Util.binarySearchFloor(timeUsList, n, true, true);
        final long long1 = timeUsList.get(index);
        final SeekPoint seekPosition = new SeekPoint(long1, positionList.get(index));
        // An exact hit, or a floor at the last entry, returns the same point twice; otherwise the
        // two points bracket n, e.g. times 0 and 2000000 with n 1000000 give the points at 0 and
        // 2000000.
        if (long1 != n) {
            final LongArray timeUsList = this.timeUsList;
            if (index != timeUsList.size() - 1) {
                return new SeekMap.SeekPoints(seekPosition, new SeekPoint(timeUsList.get(index + 1), positionList.get(index + 1)));
            }
        }
        return new SeekMap.SeekPoints(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /* @Override: neither ClockSource nor the served SeekMap declares getStartTimeUs */
    public final long getStartTimeUs() {
        return startTimeUs;
    }

    public SegmentSeekMap(final long startTimeUs, final long n, final long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        final int n2 = 1;
        // Initial capacity 1; both lists must stay the same length because each lookup reuses one
        // index in both.
        timeUsList = new LongArray(n2);
        positionList = new LongArray(n2);
        timeUsList.add(0L);
        positionList.add(n);
    }
}
