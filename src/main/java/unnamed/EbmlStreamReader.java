/*
 * Reader state for EBML streams: parse state, current element type and size, an 8-byte scratch
 * buffer and a stack of open master elements with id and size.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlStreamReader implements ElementReader {
    public int state;
    public ReaderOutput output;
    public long elementSize;
    public int elementType;
    public final ParsableBuffer scratch;
    public final byte[] buffer = new byte[8];
    public final ArrayDeque<MasterElement> masterElements = new ArrayDeque<>();

    public static final class MasterElement {
        public final int elementId;
        public final long elementSize;

        public MasterElement(int i, long j) {
            this.elementId = i;
            this.elementSize = j;
        }
    }

    public EbmlStreamReader() {
        ParsableBuffer parsableBuffer = new ParsableBuffer();
        this.scratch = parsableBuffer;
    }

    /**
     * Reads i bytes, at most 8 given the buffer, and folds them big-endian; masking with 0xff
     * keeps each byte unsigned, so 0x01 0xFF gives 511, whereas an unmasked 0xFF would sign-extend
     * to -1 and wipe the result.
     */
    public final long readBigEndian(ExtractorInput extractorInput, int i) throws IOException {
        extractorInput.readFully(this.buffer, 0, i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j = (j << 8) | ((long) (this.buffer[i2] & 0xff));
        }
        return j;
    }

}
