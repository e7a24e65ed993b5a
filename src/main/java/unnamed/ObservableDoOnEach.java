/*
 * Wraps an upstream Observable so that side-effect callbacks run on each item, error, completion
 * and after termination, before the events reach the downstream observer. subscribeActual pairs
 * every new subscriber with a DoOnEachSubscriber holding the operator's callbacks. That subscriber
 * relays subscription, items and terminal events, while a done flag keeps at most one terminal
 * event flowing downstream. Callback failures are turned into error signals, except failures after
 * termination, which go to the global error hooks.
 */
package unnamed;

public final class ObservableDoOnEach<T> extends AbstractObservableWithUpstream<T, T> {
    public final Action onAfterTerminate;
    public final Action onComplete;
    public final ErrorConsumer<? super Throwable> onError;
    public final ErrorConsumer<? super T> onNext;

    public static final class DoOnEachSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Set once a terminal event has started; after that, items are dropped and late errors go
         * to the global hooks.
         */
        public boolean done;
        public final Action onAfterTerminate;
        public final Action onComplete;
        public final ErrorConsumer<? super Throwable> onError;
        public final ErrorConsumer<? super T> onNext;
        public Disposable upstream;

        public DoOnEachSubscriber(Observer<? super T> actual, ErrorConsumer<? super T> onNext, ErrorConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
            this.downstream = actual;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            if (this.done) {
                return;
            }
            try {
                this.onComplete.run();
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                onError(th2);
                return;
            }
            // done is set only after the completion callback succeeds; a failure falls into
            // onError while done is still false, so downstream sees an error instead of
            // completion.
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminate.run();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorHooks.onError(th);
            }
        }

        @Override // unnamed.Observer
        public final void onError(Throwable e) {
            if (this.done) {
                ErrorHooks.onError(e);
                return;
            }
            this.done = true;
            try {
                this.onError.accept(e);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                // The original error and the callback failure are combined, so neither is lost.
                e = new CancelledException(e, th);
            }
            this.downstream.onError(e);
            try {
                this.onAfterTerminate.run();
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                ErrorHooks.onError(th2);
            }
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable d) {
            // The helper decides whether d may become the upstream; only then is the downstream
            // given this wrapper as its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.Observer
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                // The upstream is disposed first so it stops emitting, then the failure becomes a
                // terminal error.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Disposable
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    public ObservableDoOnEach(Observable<T> source, ErrorConsumer<? super T> onNext, ErrorConsumer<? super Throwable> onError) {
        super(source);
        Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
        this.onNext = onNext;
        this.onError = onError;
        // This constructor takes no completion or after-termination callbacks, so both fields hold
        // the no-op action.
        this.onComplete = emptyAction;
        this.onAfterTerminate = this.onComplete;
    }

    @Override // unnamed.Observable
    public final void subscribeActual(Observer<? super T> t) {
        source.subscribe(new DoOnEachSubscriber<>(t, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
    }
}
