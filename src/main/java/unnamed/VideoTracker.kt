/*
 * Passes each watched-progress report on to the tracking source.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo

/**
 * The player reports how far a video was watched; the source (VideoTrackingRepositoryImpl) adds it
 * to the store, where VideoTrackingComponent finds it.
 */
class VideoTracker(private val source: VideoTrackingSource) {
    fun track(info: VideoTrackingInfo) {
        // The source takes a list, so each report goes as a one-element list, one call per report.
        source.stopTracking(listOf(info))
    }
}
