/*
 * Immutable value that holds how many milliseconds to wait before the next request, with
 * value-based equality.
 */
package unnamed;

public final class LogResponse extends LogResponseBase {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any LogResponseBase with the same wait, not only to other LogResponse
        // instances.
        if (o instanceof LogResponseBase) {
            LogResponseBase that = (LogResponseBase) o;
            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the two halves of the long together and XORs the result with 1000003; a wait of 5
        // gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ ((int) (value ^ (value >>> 32)));
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
