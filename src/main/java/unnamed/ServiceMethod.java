/*
 * Turns one call of a service method into a result. invoke wraps the arguments in a new
 * HttpServiceCall built from the request factory, call factory and response converter, and a
 * subclass's adapt then converts that call into the returned value. CallAdapted hands the call
 * straight to its adapter. The two suspend variants adapt the call, enqueue it, and suspend the
 * coroutine passed as the last argument until a callback resumes it.
 */
package unnamed;

import javax.annotation.Nullable;

public abstract class ServiceMethod<ResponseT, ReturnT> extends MethodInvoker<ReturnT> {
    public final Call.Factory callFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;
    public final RequestFactory requestFactory;

    public ServiceMethod(final RequestFactory requestFactory, final Call.Factory callFactory, final Converter<ResponseBody, ResponseT> responseConverter) {
        super();
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Nullable
    @Override
    public final ReturnT invoke(final Object[] objects) {
        // A new call object is made on every invocation, from that invocation's arguments.
        return adapt(new HttpServiceCall<>(this.requestFactory, objects, this.callFactory, this.responseConverter), objects);
    }

    @Nullable
    public abstract ReturnT adapt(final ServiceCall<ResponseT> call, final Object[] args);

    public static final class CallAdapted<ResponseT, ReturnT> extends ServiceMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapted(final RequestFactory requestFactory, final Call.Factory callFactory, final Converter<ResponseBody, ResponseT> converter, final CallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final ReturnT adapt(final ServiceCall<ResponseT> call, final Object[] array) {
            // The argument array is ignored here; only the adapter decides the returned value.
            return this.callAdapter.adapt(call);
        }
    }

    public static final class SuspendResponseCall<ResponseT> extends ServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter;

        public SuspendResponseCall(final RequestFactory requestFactory, final Call.Factory callFactory, final Converter<ResponseBody, ResponseT> converter, final CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(final ServiceCall<ResponseT> call, final Object[] array) {
            final ServiceCall adapted = this.callAdapter.adapt(call);
            // Kotlin passes a suspend function's continuation as its last argument, so the array
            // must be non-empty. An empty array fails on this line, before the try block.
            final Continuation continuation = (Continuation)array[array.length - 1];
            try {
                // The cancellable wrapper, created with mode 1, gets a handler holding the adapted
                // call before the call is enqueued. A cancellation that arrives while the request
                // is running therefore already has the call to act on.
                final CancellableContinuation continuation2 = new CancellableContinuation<>(ContinuationUtils.intercepted(continuation), 1);
                continuation2.invokeOnCancellation(new ResponseCancelHandler(adapted));
                adapted.enqueue(new ResponseCallback(continuation2));
                return continuation2.getResult();
            } catch (Exception ex) {
                // Exceptions thrown while setting up or enqueueing go to suspendAndThrow together
                // with the original, unwrapped continuation.
                return SuspendErrors.suspendAndThrow(ex, continuation);
            }
        }
    }

    public static final class SuspendBodyCall<ResponseT> extends ServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter;

        public SuspendBodyCall(final RequestFactory requestFactory, final Call.Factory callFactory, final Converter converter, final CallAdapter callAdapter) {
            super(requestFactory, callFactory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(final ServiceCall<ResponseT> call, final Object[] array) {
            // Same steps as the response variant, but with the body cancel handler and body
            // callback classes.
            final ServiceCall adapted = this.callAdapter.adapt(call);
            final Continuation continuation = (Continuation)array[array.length - 1];
            try {
                final CancellableContinuation continuation2 = new CancellableContinuation<>(ContinuationUtils.intercepted(continuation), 1);
                continuation2.invokeOnCancellation(new BodyCancelHandler(adapted));
                adapted.enqueue(new BodyCallback(continuation2));
                return continuation2.getResult();
            } catch (Exception ex) {
                return SuspendErrors.suspendAndThrow(ex, continuation);
            }
        }
    }
}
