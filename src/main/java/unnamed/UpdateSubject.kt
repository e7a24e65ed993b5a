/*
 * Hides a PublishSubject behind a plain Observable: subscribers attach to the inner subject, while
 * only the owner can push updates through emit.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * Updates a view model emits for its view; a subscriber gets those emitted after it subscribed.
 */
class UpdateSubject<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>()

    /**
     * With no subscriber, an emitted update is dropped.
     */
    fun emit(update: T) = subject.onNext(update)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
