/*
 * A fragment strict-mode violation raised when a fragment's retained-instance state is requested.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.RetainInstanceUsageViolation;
import kotlin.jvm.internal.Intrinsics;

public final class RetainInstanceException extends RetainInstanceUsageViolation {
    public RetainInstanceException(Fragment fragment) {
        /* Intrinsics.checkNotNullParameter(fragment, "fragment"); Java 17 allows no statement before super(...) */
        super(fragment, Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment));
    }
}
