/*
 * Observable that emits nothing and completes at once. Its ScalarCallable call returns null, which
 * RxJava operators treat as an empty source.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyFlow extends Observable<Object> implements ScalarCallable<Object> {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override // unnamed.ScalarCallable
    public Object call() {
        return null;
    }

    @Override // unnamed.Observable
    public void subscribeActual(Observer<? super Object> observer) {
        // The Observable contract needs onSubscribe before any other signal, so it must come
        // before onComplete.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
