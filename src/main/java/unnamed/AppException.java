/*
 * Checked exception built from a message, a cause, or both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class AppException extends Exception {
    public AppException(String str, int i) {
        super(str);
        // The (String, int) constructor runs Kotlin's not-null check on the message only when the
        // int is 2; any other value accepts a null message.
        if (i != 2) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public AppException(IllegalAccessException illegalAccessException) {
        super(illegalAccessException);
    }

    public AppException(Throwable th) {
        super(th);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
