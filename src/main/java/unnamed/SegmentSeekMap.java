package unnamed;

public final class SegmentSeekMap implements ClockSource {
    public final LongList positionList;
    public long startTimeUs;
    public final LongList timeUsList;
    public final long durationUs;

    @Override
    public final long adjustPosition(final long n) {
        // Returns the time of the last point at or before byte position n.
        final int index = CrcTable.floorIndex(positionList, n);
        return timeUsList.get(index);
    }

    public final boolean isNearEnd(final long n) {
        final LongList timeUsList = this.timeUsList;
        // True when n is less than 100000 µs (0.1 s) past the last point's time, and also for any
        // earlier n.
        return n - timeUsList.get(timeUsList.size - 1) < 100000L;
    }

    @Override
    public final SeekIndex.PointPair getSeekPoints(final long n) {
        final int index = CrcTable.floorIndex(timeUsList, n);
        final long long1 = timeUsList.get(index);
        final SeekPosition seekPosition = new SeekPosition(long1, positionList.get(index));
        // An exact match, or a match on the last point, returns the same point twice. Otherwise
        // the pair brackets n.
        if (long1 != n) {
            final LongList timeUsList = this.timeUsList;
            if (index != timeUsList.size - 1) {
                return new SeekIndex.PointPair(seekPosition, new SeekPosition(timeUsList.get(index + 1), positionList.get(index + 1)));
            }
        }
        return new SeekIndex.PointPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getStartTimeUs() {
        return startTimeUs;
    }

    /**
     * Starts with one point, time 0 at byte position n. Both lists are kept index-aligned.
     */
    public SegmentSeekMap(final long startTimeUs, final long n, final long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        final int n2 = 1;
        timeUsList = new LongList(n2, (LayoutMapFiller) null);
        positionList = new LongList(n2, (LayoutMapFiller) null);
        timeUsList.add(0L);
        positionList.add(n);
    }
}
