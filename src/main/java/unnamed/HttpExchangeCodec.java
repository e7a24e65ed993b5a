/*
 * Contract for the codec that carries one HTTP exchange: writing request headers and body,
 * flushing and finishing the request, reading response headers, body and trailers, reporting
 * content length, and cancelling.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;

public interface HttpExchangeCodec {
    void cancel();

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Source openResponseBody(Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    Headers trailers();

    void writeRequestHeaders(Request request) throws IOException;
}
