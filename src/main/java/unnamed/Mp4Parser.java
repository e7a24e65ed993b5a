/*
 * Finds a MetadataList stored in a big-endian table directory inside a ByteBuffer and returns it
 * over a duplicate, so the caller's buffer position is untouched. parseMetadata reads a header, a
 * table directory and an index inside the matching table, through a BoxReader whose reads and
 * skips all move the shared position.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Mp4Parser {

    public static final class BoxReader {

        public final ByteBuffer buffer;

        public BoxReader(ByteBuffer buffer) {
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long readUnsignedInt() throws IOException {
            return buffer.getInt() & 0xFFFFFFFFL;
        }

        public final void skip(int numberOfBytes) throws IOException {
            ((Buffer) buffer).position(buffer.position() + numberOfBytes);
        }
    }

    public static MetadataList parseMetadata(ByteBuffer videoBuffer) throws IOException {
        ByteBuffer buffer = videoBuffer.duplicate();
        BoxReader reader = new BoxReader(buffer);
        reader.skip(4);
        // Unsigned 16-bit table count after the first 4 bytes; a count over 100 is rejected.
        int tableCount = buffer.getShort() & 0xFFFF;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip(6);
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each directory record has 16 bytes: a 4-byte type, 4 skipped, a 4-byte unsigned
            // offset, 4 skipped.
            int type = buffer.getInt();
            reader.skip(4);
            metaOffset = reader.readUnsignedInt();
            reader.skip(4);
            if (1835365473 == type) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset == -1) {
            throw new IOException("Cannot read metadata.");
        }
        // Moves to the matching table's absolute offset by skipping from the current position.
        reader.skip((int) (metaOffset - buffer.position()));
        reader.skip(12);
        long entryCount = reader.readUnsignedInt();
        // Each index entry has 12 bytes: a type, an offset from the table start, and a skipped
        // field; the first entry of either accepted type wins.
        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
            int entryType = buffer.getInt();
            long offset = reader.readUnsignedInt();
            reader.readUnsignedInt();
            if (1164798569 == entryType || 1701669481 == entryType) {
                ((Buffer) buffer).position((int) (offset + metaOffset));
                MetadataList metadata = new MetadataList();
                // The found block is read little-endian: its first int is the offset, from the
                // block start, of the root that MetadataList is built on.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int sizeOfMethodBlock = buffer.getInt(buffer.position());
                metadata.__init(buffer.position() + sizeOfMethodBlock, buffer);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

}
