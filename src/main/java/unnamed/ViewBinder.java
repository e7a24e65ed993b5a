/*
 * Abstract binder whose bind takes a value together with a Kotlin coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ViewBinder<T> {
    public abstract void bind(final Object value, final Continuation continuation);
}
