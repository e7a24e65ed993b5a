package unnamed

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo

/**
 * Stores how far a video was watched; VideoTrackingComponent sends what is stored.
 */
class VideoTracker(private val store: VideoTrackingStore) {
    fun track(info: VideoTrackingInfo) {
        store.addTrackingInfo(listOf(info))
    }
}
