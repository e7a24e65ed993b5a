package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/** A {@link SeekMap} backed by arrays of sample offsets and corresponding timestamps. */
public final class LongArraySeekMap implements SeekMap {

  public final long[] offsets;
  public final long[] timesUs;
  public final long durationUs;
  public final boolean seekable;

  /**
   * Creates a new instance from a sample offset and timestamp array, along with the source stream's
   * duration.
   *
   * @param offsets See {@link #offsets}.
   * @param timesUs See {@link #timesUs}.
   * @param durationUs The duration in microseconds.
   */
  public LongArraySeekMap(long[] offsets, long[] timesUs, long durationUs) {
    // Offsets and times are matched by index, so the two arrays must be the same length.
    Assertions.checkArgument(offsets.length == timesUs.length);
    int length = timesUs.length;
    seekable = length > 0;
    // The inserted entry keeps the default 0 for both time and offset, so a seek before the first
    // sync point lands at time 0, offset 0.
    if (seekable && timesUs[0] > 0) {
      // Add an entry to handle seeking before the first sync point.
      this.offsets = new long[length + 1];
      this.timesUs = new long[length + 1];
      System.arraycopy(offsets, 0, this.offsets, 1, length);
      System.arraycopy(timesUs, 0, this.timesUs, 1, length);
    } else {
      this.offsets = offsets;
      this.timesUs = timesUs;
    }
    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return seekable;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    if (!seekable) {
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
    // With a leading 0 time, any non-negative target has a floor entry.
    int targetSampleIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[targetSampleIndex], offsets[targetSampleIndex]);
    // An exact hit or the last entry gives a single point; otherwise the result brackets the
    // target with the next entry.
    if (timesUs[targetSampleIndex] == timeUs || targetSampleIndex == timesUs.length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(timesUs[targetSampleIndex + 1], offsets[targetSampleIndex + 1]);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }
}
