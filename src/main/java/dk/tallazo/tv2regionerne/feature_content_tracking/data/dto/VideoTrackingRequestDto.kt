package dk.tallazo.tv2regionerne.feature_content_tracking.data.dto

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo
import unnamed.Json
import unnamed.JsonClassAnnotation

/**
 * The list may be empty, but the key itself is required when parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class VideoTrackingRequestDto(@Json(name = "trackingInfo") val trackingInfo: List<VideoTrackingInfo>)
