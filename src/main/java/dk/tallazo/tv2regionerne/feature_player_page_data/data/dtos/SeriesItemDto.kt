/*
 * Describes the series a player page belongs to; id and title are required, and
 * PlayerPageDto.unwrap turns it into an ArticleLink.
 */
package dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity

@JsonClass(generateAdapter = true)
data class SeriesItemDto(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val action: ActionEntity?,
)
