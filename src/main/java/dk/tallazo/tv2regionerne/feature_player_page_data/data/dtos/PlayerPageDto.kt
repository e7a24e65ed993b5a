/*
 * Holds the player page as read from JSON and turns it into the ArticleItemData the player screen
 * uses; Moshi fills it through the generated adapter, then unwrap converts it.
 */
package dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import unnamed.ArticleItemData
import unnamed.ArticleLink

/**
 * Only videoUrl is required, so JSON without it fails to parse. In unwrap, a null isLive becomes
 * false and a null playFrom becomes 0, and an airDate that is not an ISO date-time makes
 * LocalDateTime.parse throw.
 */
@JsonClass(generateAdapter = true)
data class PlayerPageDto(
    val title: String?,
    val videoUrl: String,
    val videoId: String?,
    val posterImageUrl: String?,
    val isLive: Boolean?,
    val playFrom: Int?,
    val shareUrl: String?,
    val airDate: String?,
    val durationInSeconds: Long?,
    val shortDescription: String?,
    val longDescription: String?,
    val series: SeriesItemDto?,
    val sectionList: SectionListEntity?,
) {
    /**
     * The page as the player screen shows it; the air date is an ISO date-time, read in its own
     * local time.
     */
    fun unwrap(): ArticleItemData = ArticleItemData(
        title,
        airDate?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) },
        shortDescription,
        posterImageUrl,
        series?.let { ArticleLink(it.title, it.subtitle, it.imageUrl, it.action?.unwrap()) },
        longDescription,
        videoUrl,
        videoId,
        isLive == true,
        playFrom ?: 0,
        shareUrl,
        sectionList?.unwrap()
    )
}
