/*
 * Dispatched task that resumes the wrapped continuation with a result, installing the
 * continuation's thread context for the call and restoring the previous one afterwards.
 */
package unnamed;

public final class ReusableContinuation<T> extends DispatchedTask<T> {

    public CoroutineContext savedContext;
    public Object savedValue;

    @Override
    public final void afterResume(Object result) {
        ReusableContinuation oldContext = null;
        // A pending saved context is restored first and both fields cleared, so it is applied at
        // most once.
        if (savedContext != null) {
            ThreadContextUtils.restoreThreadContext(savedContext, savedValue);
            savedContext = null;
            savedValue = null;
        }
        Object result2 = Checks.unwrap(result);
        Continuation delegate = this.continuation;
        CoroutineContext context = delegate.getContext();
        Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
        if (oldValue != ThreadContextUtils.UNDEFINED) {
            oldContext = ContextUtils.updateUndispatchedCompletion(delegate, context, oldValue);
        }
        try {
            this.continuation.resumeWith(result2);
        } finally {
            // Restoration is skipped only when a completion was returned and its tryReleaseState
            // finds no saved context.
            if (oldContext == null || oldContext.tryReleaseState()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Clears a saved context and value, returning true only if one was there.
     */
    public final boolean tryReleaseState() {
        if (savedContext == null) {
            return false;
        }
        savedContext = null;
        savedValue = null;
        return true;
    }

    public ReusableContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        // Adds EmptyContext.INSTANCE to the context when the lookup for it finds nothing.
        super(context.get(EmptyContext.INSTANCE) == null ? context.plus(EmptyContext.INSTANCE) : context, continuation);
    }
}
