/*
 * Error whose message must not be null; the check runs after the super call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationError extends Error {
    public ValidationError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
