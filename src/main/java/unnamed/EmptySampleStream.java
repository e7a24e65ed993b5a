/*
 * Sample stream with no data. It is always ready, never raises errors, skips 0 samples, and each
 * read sets flag 4 on the buffer and returns -4.
 */
package unnamed;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class EmptySampleStream implements SampleStream {

    @Override // unnamed.SampleStream
    public void maybeThrowError() {
    }

    @Override // unnamed.SampleStream
    public boolean isReady() {
        return true;
    }

    @Override // unnamed.SampleStream
    public int skipData(long positionUs) {
        // Reports 0 for any position, since there is nothing to skip.
        return 0;
    }

    @Override // unnamed.SampleStream
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }
}
