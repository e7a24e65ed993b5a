/*
 * Subscription helpers where any callback may be a shared no-op stub. Each to* method turns a
 * callback into the form the source's subscribe method takes. It uses a fixed i61 field for a stub
 * and wraps any other callback in ow3 or nw3. subscribeWithDefaults applies a mask and subscribes
 * a zo2 through o, while subscribeBy subscribes a ko3 through g.
 */
package unnamed;

public final class ObservableSubscribeByKt {
    public static final NextNoop onNextStub = NextNoop.instance;
    public static final ErrorNoop onErrorStub = ErrorNoop.instance;
    public static final EmptyAction onCompleteStub = EmptyAction.instance;

    // Bits of mask swap in the no-op stubs for onError (1), onComplete (2) and onNext (4)
    public static ll0 subscribeWithDefaults(zo2 observable, z41 onError, z41 onNext, int mask) {
        if ((mask & 1) != 0) {
            onError = onErrorStub;
        }
        EmptyAction onComplete;
        if ((mask & 2) != 0) {
            onComplete = onCompleteStub;
        } else {
            onComplete = onCompleteStub;
        }
        if ((mask & 4) != 0) {
            onNext = onNextStub;
        }
        cl1.f(onError, "onError");
        cl1.f(onComplete, "onComplete");
        cl1.f(onNext, "onNext");
        // Callbacks are converted only after the mask has chosen them, so a masked-out callback
        // becomes the fixed i61 observer.
        return observable.o(toNextObserver(onNext), toErrorObserver(onError), toCompleteAction(onComplete));
    }

    public static final <T> h60<T> toNextObserver(z41<? super T, ed4> onNext) {
        // The check is by identity, so another no-op lambda is still wrapped in ow3.
        return onNext == onNextStub ? (h60<T>) i61.d : new ow3(onNext);
    }

    public static final m2 toCompleteAction(x41<ed4> onComplete) {
        return onComplete == onCompleteStub ? i61.c : new nw3(onComplete);
    }

    public static final h60<Throwable> toErrorObserver(z41<? super Throwable, ed4> onError) {
        return onError == onErrorStub ? i61.e : new ow3(onError);
    }

    public static final <T> ll0 subscribeBy(ko3<T> single, z41<? super Throwable, ed4> onError, z41<? super T, ed4> onSuccess) {
        cl1.f(single, "$this$subscribeBy");
        // onSuccess goes through toNextObserver, so passing NextNoop.instance selects i61.d.
        return single.g(toNextObserver(onSuccess), toErrorObserver(onError));
    }
}
