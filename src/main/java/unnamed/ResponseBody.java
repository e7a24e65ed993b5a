/*
 * Abstract HTTP response body whose subclasses supply a length, a media type and a buffered byte
 * source; closing the body quietly closes that source. The nested reader decodes that source into
 * characters and picks the charset lazily on the first read. A leading byte order mark overrides
 * the charset given to the constructor, and without one the given charset is used. A closed flag
 * makes later reads fail, and close shuts either the created decoder or, if none exists yet, the
 * source directly.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ResponseBody implements Closeable {

    public BomAwareReader reader;

    public abstract long contentLength();

    @Override
    public void close() {
        Util.closeQuietly(source());
    }

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    public static final class BomAwareReader extends Reader {

        /**
         * Null until the first read builds it; once it is set, close goes through it instead of
         * the source.
         */
        public InputStreamReader delegate;
        public final Charset charset;
        public final BufferedSource source;
        public boolean closed;

        @Override
        public final void close() throws IOException {
            // The flag is set before anything is closed, so later reads report a closed stream
            // even if closing throws.
            closed = true;
            Reader reader = this.delegate;
            if (reader != null) {
                reader.close();
            } else {
                // No decoder exists yet, so the source itself is closed.
                source.close();
            }
        }

        @Override
        public final int read(char[] cbuf, int off, int len) throws IOException {
            Intrinsics.checkNotNullParameter(cbuf, "cbuf");
            if (closed) {
                throw new IOException("Stream closed");
            } else {
                InputStreamReader reader = this.delegate;
                // The decoder is built only once and later reads reuse it, so the byte order mark
                // is checked only at the start of the stream.
                if (reader == null) {
                    InputStream inputStream = this.source.inputStream();
                    BufferedSource source = this.source;
                    Charset charset = this.charset;
                    Intrinsics.checkNotNullParameter(source, "");
                    Intrinsics.checkNotNullParameter(charset, "default");
                    // Picks the charset from a leading byte order mark, if any.
                    int i = source.select(Util.UNICODE_BOMS);
                    // -1 means no mark matched and the constructor's charset stays; indexes 0 to 4
                    // select UTF-8, UTF-16BE, UTF-16LE, UTF-32BE and UTF-32LE.
                    if (i != -1) {
                        if (i == 0) {
                            charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        } else if (i == 1) {
                            charset = StandardCharsets.UTF_16BE;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_16BE");
                        } else if (i == 2) {
                            charset = StandardCharsets.UTF_16LE;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_16LE");
                        } else if (i == 3) {
                            // The UTF-32 charsets are looked up by name once and kept in
                            // CharsetCache for later readers.
                            charset = CharsetCache.utf32Be;
                            if (charset == null) {
                                charset = Charset.forName("UTF-32BE");
                                Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-32BE\")");
                                CharsetCache.utf32Be = charset;
                            }
                        } else if (i != 4) {
                            // Only indexes 0 to 4 are handled; any other non-negative index throws
                            // AssertionError.
                            throw new AssertionError();
                        } else {
                            charset = CharsetCache.utf32Le;
                            if (charset == null) {
                                charset = Charset.forName("UTF-32LE");
                                Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-32LE\")");
                                CharsetCache.utf32Le = charset;
                            }
                        }
                    }
                    reader = new InputStreamReader(inputStream, charset);
                    this.delegate = reader;
                }
                // Returns what the decoder returns, including -1 at end of stream.
                return reader.read(cbuf, off, len);
            }
        }

        public BomAwareReader(BufferedSource bufferedSource, Charset charset) {
            Intrinsics.checkNotNullParameter(bufferedSource, "source");
            Intrinsics.checkNotNullParameter(charset, "charset");
            this.source = bufferedSource;
            this.charset = charset;
        }
    }
}
