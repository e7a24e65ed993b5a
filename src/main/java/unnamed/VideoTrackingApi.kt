/*
 * Retrofit API that posts a video tracking DTO to track/video as an Rx Completable.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_content_tracking.data.dto.VideoTrackingRequestDto
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface VideoTrackingApi {

    @POST("track/video")
    fun trackVideo(@Body videoTrackingRequest: VideoTrackingRequestDto): Completable
}
