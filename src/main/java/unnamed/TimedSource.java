/*
 * ResponseBody that returns the BufferedSource and MediaType it was built with, and reports the
 * durationMs constructor value as its content length.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TimedSource extends ResponseBody {
    public final MediaType mediaType;
    public final BufferedSource dataSource;
    public final long durationMillis;

    public TimedSource(BufferedSource dataSource, MediaType mediaType, long durationMs) {
        this.dataSource = dataSource;
        this.mediaType = mediaType;
        this.durationMillis = durationMs;
    }

    @Override
    public final long contentLength() {
        // OkHttp reads this as the body's byte count, with -1 meaning unknown, so callers get
        // whatever number was passed in here.
        return this.durationMillis;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final BufferedSource source() {
        return this.dataSource;
    }
}
