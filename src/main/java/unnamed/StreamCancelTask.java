/*
 * Task that, when run, removes its stream id from the connection's pending-stream set and then
 * returns -1L.
 */
package unnamed;

public final class StreamCancelTask extends TaskRunnerTask {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public StreamCancelTask(String str, Http2Connection http2Connection, int i, ErrorCode errorCode) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final long execute() {
        // The removal holds the connection's lock, so it is serialised with other code that
        // synchronises on the same connection object.
        synchronized (this.connection) {
            this.connection.pendingStreamIds.remove(Integer.valueOf(this.streamId));
        }
        return -1L;
    }
}
