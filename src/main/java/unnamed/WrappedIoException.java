/*
 * Unchecked wrapper for an IOException; cause is fixed, while reportedCause starts equal to it and
 * can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {

    public final IOException cause;

    public IOException reportedCause;

    public WrappedIoException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.reportedCause = cause;
    }
}
