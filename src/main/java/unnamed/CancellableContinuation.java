package unnamed;

/**
 * Continuation that can be cancelled with a cause or resumed conditionally through tryResume.
 */
public interface CancellableContinuation<T> extends Continuation<T> {
    boolean cancel(Throwable cause);

    void detach();

    Object tryResume(Object value, ContextFactory contextFactory);

    Object tryResumeWithException(Throwable exception);
}
