/*
 * Runs a resumed continuation on a worker thread. run reads the inner continuation from
 * getContinuation, installs its thread context, and resumes it with the state from getTakenState
 * as either a success or a failure. Subclasses supply getContinuation and getTakenState, and
 * onCancellation is a hook called when a cancellable resume finds its job inactive. Any throwable
 * from resuming, and any from taskContext.afterTask (which runs on both paths), goes through
 * handleFatalException to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask2<T> extends QueuedTask {

	/**
	 * Checked by KoinHelper.isCancellableMode in run; only the modes it accepts consult the
	 * context's job before resuming.
	 */
	public int resumeMode;

	public DispatchedTask2(int i) {
		this.resumeMode = i;
	}

	public void onCancellation(Object obj, Throwable th) {
	}

	public abstract Continuation<T> getContinuation();

	/**
	 * Returns the cause only when the state is a CompletedWithError. Any other state, including
	 * null, yields null and is resumed as a plain value through castResult.
	 */
	public Throwable extractException(Object obj) {
		CompletedWithError completed = obj instanceof CompletedWithError ? (CompletedWithError) obj : null;
		if (completed != null) {
			return completed.cause;
		}
		return null;
	}

	public <T> T castResult(Object obj) {
		return (T) obj;
	}

	public abstract Object getTakenState();

	/**
	 * When both throwables are present, the afterTask failure is attached to the resume failure as
	 * suppressed, so only one error reaches the handler. With just one present, that one is
	 * wrapped in CoroutineMachineryError and reported against the continuation's context.
	 */
	public final void handleFatalException(Throwable exception, Throwable finallyException) {
		if (exception == null && finallyException == null) {
			return;
		}
		if (exception != null && finallyException != null) {
			WidgetHelpers.addSuppressedSafe(exception, finallyException);
		}
		Throwable origin = exception == null ? finallyException : exception;
		String message = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
		Intrinsics.checkNotNull(origin);
		CoroutineMachineryError reason = new CoroutineMachineryError(message, origin);
		CompatHelpers.handleCoroutineException(getContinuation().getContext(), reason);
	}

	@Override
	public final void run() {
		Object afterTaskResult;
		Object object;
		TaskScope task = this.taskContext;
		try {
			ExceptionPredicate delegate = (ExceptionPredicate) getContinuation();

			Continuation<T> continuation = delegate.continuation;
			Object value = delegate.countOrElement;

			CoroutineContext context = continuation.getContext();
			// The returned token must be handed back to restoreThreadContext in the finally block.
			// findUndispatchedCompletion is consulted only when some thread elements were actually
			// installed.
			Object countOrElement = ThreadContextUtils.updateThreadContext(context, value);
			ReusableContinuation<?> undispatchedCompletion = countOrElement != ThreadContextUtils.NO_THREAD_ELEMENTS ? ContextUtils.findUndispatchedCompletion(continuation, context, countOrElement) : null;
			try {

				CoroutineContext context2 = continuation.getContext();
				Object takenState = getTakenState();
				Throwable exception = extractException(takenState);
				// Only cancellable resume modes look at the job of the context
				CoroutineJob job = exception == null && KoinHelper.isCancellableMode(this.resumeMode) ? (CoroutineJob) context2.get(CoroutineJob.Key.INSTANCE) : null;

				// A job that is no longer active wins over the stored value: onCancellation sees
				// the state, then the continuation fails with the job's CancellationException.
				if (job != null && !job.isActive()) {
					CancellationException cause = job.getCancellationException();
					onCancellation(takenState, cause);
					continuation.resumeWith(CoreUtils.failure(cause));
				} else {
					if (exception != null) {
						continuation.resumeWith(CoreUtils.failure(exception));
					} else {
						continuation.resumeWith(castResult(takenState));
					}
				}


				object = Unit.INSTANCE;
			} finally {
				// Restores the context unless an undispatched completion exists and its
				// tryReleaseState returns false.
				if (undispatchedCompletion == null || undispatchedCompletion.tryReleaseState()) {
					ThreadContextUtils.restoreThreadContext(context, countOrElement);
				}
			}
		} catch (Throwable it) {
			// afterTask still runs on the failure path. Its own failure is pulled out with
			// Result.exceptionOrNull, and both are reported together.
			try {
				task.afterTask();
				afterTaskResult = Unit.INSTANCE;
			} catch (Throwable finallyException) {
				afterTaskResult = CoreUtils.failure(finallyException);
			}
			handleFatalException(it, Result.exceptionOrNull(afterTaskResult));
			return;
		}

		try {
			task.afterTask();
			object = Unit.INSTANCE;
		} catch (Throwable finallyException) {
			object = CoreUtils.failure(finallyException);
		}
		handleFatalException(null, Result.exceptionOrNull(object));
	}
}
