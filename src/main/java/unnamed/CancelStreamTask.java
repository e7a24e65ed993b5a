/*
 * Task that cancels one HTTP/2 stream: runOnce requires a push observer and a non-null header
 * list, sends RST_STREAM with CANCEL for the stored id, then drops that id from the pending push
 * requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CancelStreamTask extends TaskRunnerTask {
    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    public CancelStreamTask(String str, Http2Connection http2Connection, int i, List list, boolean z) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.requestHeaders = list;
    }

    @Override // unnamed.TaskRunnerTask
    public final long runOnce() {
        PushObserver pushObserver = this.connection.pushObserver;
        List responseHeaders = this.requestHeaders;
        Objects.requireNonNull(pushObserver);
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The removal holds the connection's monitor, ordering it with other code locking the
            // same connection; an IOException from the write skips it and leaves the id
            // registered.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
            return -1L;
        } catch (IOException unused) {
            return -1L;
        }
    }
}
