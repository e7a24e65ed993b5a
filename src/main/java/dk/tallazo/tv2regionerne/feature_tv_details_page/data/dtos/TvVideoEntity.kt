/*
 * Holds one episode as decoded from JSON and maps it to the TvVideo domain type.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.JsonClass
import unnamed.TvVideo

@JsonClass(generateAdapter = true)
data class TvVideoEntity(
    val title: String,
    val subtitle: String?,
    val airDate: String?,
    val videoUrl: String,
    val imageUrl: String?,
    val duration: DurationEntity?,
    val description: String?,
    val progress: Float?,
    val action: ActionEntity?,
) {
    /**
     * Arguments go by position, so their order must match TvVideo's; airDate is parsed with
     * ISO_DATE_TIME, throwing on malformed text and dropping any offset, and a null imageUrl
     * becomes an empty string.
     */
    fun toDomain(): TvVideo =
        TvVideo(
            title,
            subtitle,
            airDate?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) },
            videoUrl,
            imageUrl ?: "",
            duration?.unwrap(),
            description,
            progress,
            action?.unwrap(),
        )
}
