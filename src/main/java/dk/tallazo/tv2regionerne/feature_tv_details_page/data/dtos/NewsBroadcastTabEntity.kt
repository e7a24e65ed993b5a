/*
 * One broadcast tab, with a required title and a required video list.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsBroadcastTabEntity(
    val title: String,
    val items: List<TvVideoEntity>,
)
