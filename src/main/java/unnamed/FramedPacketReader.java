package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * Splits segments into frames, each with a 3-byte header. Frames may span segment boundaries, so
 * the partial frame is kept in buffer across calls.
 */
public final class FramedPacketReader implements TsPayloadReader {
    public final SectionPayloadReader output;
    public final ParsableByteArray buffer;

    public boolean awaitingResync;
    public int bytesRead;
    public boolean hasCrc;
    public int frameLength;

    public FramedPacketReader(SectionPayloadReader output) {
        this.output = output;
        this.buffer = new ParsableByteArray(32);
    }

    @Override
    public final void seek() {
        // After reset, nothing is parsed until a segment start arrives.
        awaitingResync = true;
    }

    @Override
    public final void consume(ParsableByteArray source, int flags) {
        boolean startOfSegment = (flags & FLAG_START_OF_SEGMENT) != 0;

        // On a segment start, the first byte is the offset to the next frame start, counted from
        // just after that byte. Java evaluates left to right, so a value of 5 read at position 10
        // gives 5 + 11 = 16.
        int nextStartPosition = startOfSegment ? source.readUnsignedByte() + source.getPosition() : -1;

        // Resume handling after a jump.
        if (awaitingResync) {
            if (!startOfSegment) {
                return;
            }
            awaitingResync = false;
            // Skips the tail of a frame that began before the resync.
            source.setPosition(nextStartPosition);
            bytesRead = 0;
        }

        // Loop on the input until all data in the segment is packetized.
        while (source.bytesLeft() > 0) {
            if (bytesRead < READ_PREFIX_LENGTH) {

                // A 0xFF byte where a new header should begin means stuffing: wait for the next segment start.
                if (bytesRead == 0) {
                    int headerCandidate = source.readUnsignedByte();
                    // Only peeks: stepping back keeps the byte in the header read below.
                    source.setPosition(source.getPosition() - 1);
                    if (headerCandidate == HEADER_START_VALUE) {
                        awaitingResync = true;
                        return;
                    }
                }

                // Read the 3-byte header that carries the CRC flag and the frame length.
                int readLength = Math.min(source.bytesLeft(), READ_PREFIX_LENGTH - bytesRead);
                source.readBytes(buffer.getData(), bytesRead, readLength);

                bytesRead += readLength;

                // Header complete: parse the CRC flag and the frame length (header included).
                if (bytesRead == READ_PREFIX_LENGTH) {
                    buffer.setPosition(0);
                    buffer.setLimit(READ_PREFIX_LENGTH);
                    buffer.skipBytes(1);

                    int sectionSyntaxIndicatorAndLength = buffer.readUnsignedByte();
                    int lengthByte = buffer.readUnsignedByte();
                    hasCrc = (sectionSyntaxIndicatorAndLength & 0x80) != 0;
                    // Example: bytes 0xB0 0x0D give hasCrc true and a length of (0x0 << 8 | 0x0D)
                    // + 3 = 16.
                    frameLength = ((sectionSyntaxIndicatorAndLength & MASK_LENGTH_HIGH_NIBBLE) << 8 | lengthByte) + READ_PREFIX_LENGTH;

                    if (buffer.getData().length < frameLength) {
                        // Grows by at least double, capped at 0xFFF + 3. This is the largest value
                        // frameLength can take, so the cap never drops below frameLength.
                        buffer.ensureCapacity(Math.min(MAX_READ_BUFFER_SIZE, Math.max(frameLength, buffer.getData().length * 2)));
                    }
                }
            } else {
                // The header tells how much data belongs to the frame; collect it and hand the frame on.
                int readLength = Math.min(source.bytesLeft(), frameLength - bytesRead);
                source.readBytes(buffer.getData(), bytesRead, readLength);

                bytesRead += readLength;
                if (bytesRead == frameLength) {
                    if (hasCrc) {
                        // Drop the frame if the CRC check fails.
                        if (calculateCrc32(buffer.getData(), frameLength) != 0) {
                            // A bad CRC drops the whole frame and waits for the next segment
                            // start.
                            awaitingResync = true;
                            return;
                        }
                        buffer.setLimit(frameLength - CRC_SIZE_BYTES); // Exclude CRC.
                    } else {
                        buffer.setLimit(frameLength);
                    }
                    buffer.setPosition(0);
                    output.consume(buffer);
                    // The next byte is expected to start a new header.
                    bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void init(TimestampAdjuster format, ExtractorOutput extractorDriver, TsPayloadReader.TrackIdGenerator idGenerator) {
        output.init(format, extractorDriver, idGenerator);
        // Parsing waits for a segment start, as it does after reset.
        awaitingResync = true;
    }

    // MSB-first CRC-32 over the frame; a frame that ends with its valid CRC yields 0.
    private static int calculateCrc32(byte[] data, int length) {
        int crc = -1;
        for (int i = 0; i < length; i++) {
            crc = Util.crc32(data, i, i + 1, crc);
        }
        return crc;
    }

    private static final int FLAG_START_OF_SEGMENT = 1;

    private static final int CRC_SIZE_BYTES = 4;
    private static final int HEADER_START_VALUE = 0xFF;
    private static final int READ_PREFIX_LENGTH = 3;

    private static final int MAX_READ_BUFFER_SIZE = 0xFFF + READ_PREFIX_LENGTH;

    private static final int MASK_LENGTH_HIGH_NIBBLE = 0xF;
}
