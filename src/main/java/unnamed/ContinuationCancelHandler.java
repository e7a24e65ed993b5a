/*
 * Cancellation callback for a suspended continuation, called with a Throwable through invoke. It
 * either lets a reusable continuation postpone the cancellation or cancels it and detaches it.
 */
package unnamed;

public final class ContinuationCancelHandler extends FunctionBase {
    public final SuspendedContinuation<?> continuation;

    public ContinuationCancelHandler(SuspendedContinuation<?> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void resumeWithCause(Throwable cause) {
        SuspendedContinuation<?> continuation = this.continuation;
        // The cause comes from the continuation for the job from getJob, not from the argument.
        Throwable cancellationCause = continuation.getCancellationCause(getJob());
        // Cancel right away unless a reusable continuation can postpone the cancellation
        if (!continuation.isReusable() || !((DispatcherContinuation) continuation.delegate).postponeCancellation(cancellationCause)) {
            continuation.cancel(cancellationCause);
            continuation.detachChild();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null, otherwise the cast throws.
        resumeWithCause((Throwable) obj);
        return Unit.INSTANCE;
    }
}
