package unnamed

import dk.tallazo.tv2regionerne.feature_content_tracking.data.dto.VideoTrackingRequestDto
import unnamed.Body

interface VideoTrackingApi {

    /**
     * Sends the request object as the call body to the relative path track/video.
     */
    @us2("track/video")
    fun trackVideo(@Body videoTrackingRequest: VideoTrackingRequestDto): p10
}
