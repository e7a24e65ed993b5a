/*
 * Continuation that can also be cancelled with a cause, detached, or resumed conditionally by
 * value or exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation<T> extends Continuation<T> {
    boolean cancel(Throwable cause);

    void detach();

    Object tryResume(Object value, Function1 contextFactory);

    Object tryResumeWithException(Throwable exception);
}
