/*
 * Forwards log calls to Timber, choosing the level by whether a throwable is present.
 */
package unnamed

import timber.log.Timber

/**
 * The app's log, on Timber: a message with a throwable is an error, one without is debug output.
 */
class Logger {
    fun log(message: String?, throwable: Throwable?) {
        if (throwable != null) Timber.e(throwable, message) else Timber.d(message)
    }
}
