/*
 * Sends the pending tracking infos in one batch through the repository's callback. Once the send
 * completes, it hands that same list to reportTracking.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

/**
 * MainViewModel stops it when the main screen pauses: what is stored is sent through
 * TrackingRepository (SwitchCallback kind 0; a failed send stays in the repository's dao and
 * cache), and then leaves the store.
 */
class VideoTrackingComponent(private val repository: TrackingRepository) {
    private val disposables = CompositeDisposable()

    fun stop() {
        val source = repository.service
        val pending = source.trackingInfo
        // With nothing pending, no request is made.
        if (pending.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val send = SwitchCallback(repository, 0) as Function<List<VideoTrackingInfo>, Observable<Any>>
        // onComplete gets the list read before the send, so infos added meanwhile wait for a later
        // stop; an error only logs and skips reportTracking.
        Observable.just(pending).flatMap(send)
            .subscribe({}, { AppLogger.logError(null, it) }, { source.reportTracking(pending) })
            .addTo(disposables)
    }
}
