/*
 * Decoder input buffer with an extra duration field; the constructor passes 1 as the buffer
 * replacement mode.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedEvent extends DecoderInputBuffer
{
    public long duration;
    
    public TimedEvent() {
        super(1);
    }
}
