/*
 * Wraps a list of video tracking entries, serialized as a JSON object whose single key is
 * trackingInfo.
 */
package dk.tallazo.tv2regionerne.feature_content_tracking.data.dto

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTrackingRequestDto(@Json(name = "trackingInfo") val trackingInfo: List<VideoTrackingInfo>)
