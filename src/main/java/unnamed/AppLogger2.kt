package unnamed

import timber.log.Timber

/**
 * The app's logger, over Timber: nothing is printed until a Tree is planted.
 */
object AppLogger2 {
    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun w(message: String) = Timber.w(message)
}
