/*
 * Holds one video's tracking entry: a required video id and seconds watched, plus an optional
 * series id. The JSON key watchedAmount maps to watchedAmountSeconds.
 */
package dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTrackingInfo(
    @Json(name = "videoId") val videoId: String,
    @Json(name = "seriesId") val seriesId: String?,
    @Json(name = "watchedAmount") val watchedAmountSeconds: Int
)
