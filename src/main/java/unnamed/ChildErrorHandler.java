/*
 * Disposable handle that reports whether it handles a Throwable and exposes a parent Job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ChildErrorHandler extends DisposableHandle {
    boolean handles(Throwable cause);
    Job getParent();
}
