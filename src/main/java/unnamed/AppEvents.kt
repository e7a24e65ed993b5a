/*
 * A single app-wide PublishSubject; subscribers receive only the events emitted after they
 * subscribe.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * App-wide events after which the config is reloaded.
 */
object AppEvents {
    val events: PublishSubject<Any> = PublishSubject.create()
}
