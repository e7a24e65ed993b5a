/*
 * Declares a buffered byte source that is both an okio Source and a ReadableByteChannel, offering
 * its backing buffer, fixed-width and UTF-8 reads, byte searches, availability checks, option
 * selection and a peek view.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

/**
 * Extending both supertypes means an implementation must also supply okio's read into a Buffer and
 * timeout, plus the channel's read into a ByteBuffer and isOpen, with one close serving both.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    long indexOf(ByteString bytes) throws IOException;

    long indexOfElement(ByteString bytes) throws IOException;

    InputStream inputStream();

    byte readByte() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readLong() throws IOException;

    int readInt() throws IOException;

    long readAll(Sink sink) throws IOException;

    short readShort() throws IOException;

    String readUtf8() throws IOException;

    String readUtf8Bytes(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    boolean request(long byteCount) throws IOException;

    boolean rangeEquals(ByteString bytes) throws IOException;

    int select(Options options) throws IOException;

    void skip(long byteCount) throws IOException;

    BufferedSource peek();
}
