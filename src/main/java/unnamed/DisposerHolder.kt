/*
 * Collects subscriptions in a CompositeDisposable; after dispose(), any subscription added later
 * is disposed at once.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions that live as long as their owner; the owner disposes them when it is destroyed.
 */
class DisposerHolder(val owner: Any) {
    val disposables = CompositeDisposable()

    fun dispose() = disposables.dispose()
}
