/*
 * Each getter returns Schedulers.io() or the Android main-thread scheduler when read; @JvmStatic
 * lets Java call them as static methods.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers of the app's Rx work: background work and the main thread.
 */
object AppSchedulers {
    @JvmStatic
    val background: Scheduler
        get() = Schedulers.io()

    @JvmStatic
    val ui: Scheduler
        get() = AndroidSchedulers.mainThread()
}
