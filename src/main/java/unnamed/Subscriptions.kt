package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes with an error handler that logs, so an error ends the stream without a crash.
 */
fun <T : Any> Observable<T>.subscribeSafely(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { AppLogger.logError(null, it) })

/**
 * Subscribes with an error handler that logs, so an error ends the request without a crash.
 */
fun <T : Any> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { AppLogger.logError(null, it) })
