package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Sends the watched amounts that the players stored. MainViewModel stops it when the main screen
 * pauses: what is pending is sent, and what was sent is dropped from the store.
 */
class VideoTrackingComponent(private val source: VideoTrackingSource) {
    private val disposables = CompositeDisposable()

    fun stop() {
        val pending = source.trackingInfo
        if (pending.isEmpty()) return
        source.startTracking(pending)
            .subscribeOn(Schedulers.io())
            .subscribe({ source.reportTracking(pending) }, { AppLogger.logError(null, it) })
            .addTo(disposables)
    }
}
