package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared helpers of the app (Rx scheduling, binding adapters).
 */
object ParcelHelpers {
    /**
     * Runs the work on the io scheduler and delivers the result on the main thread.
     */
    @JvmStatic
    fun <T : Any> applySchedulersMaybe(single: Single<T>): Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
