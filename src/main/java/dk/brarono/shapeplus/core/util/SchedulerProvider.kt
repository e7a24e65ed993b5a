/*
 * Gives one shared place for the RxJava schedulers that KillSwitch's polling uses for its work and
 * for delivering results.
 */
package dk.brarono.shapeplus.core.util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerProvider {
    val mainThread = AndroidSchedulers.mainThread()
    val ioThread = Schedulers.io()
    val computationThread = Schedulers.computation()
}
