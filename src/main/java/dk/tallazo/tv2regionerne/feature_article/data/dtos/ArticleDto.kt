/*
 * Holds one article read from JSON; non-null properties must be present and non-null in the input,
 * while nullable ones may be absent or null.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDto(
    val id: String,
    val shareUrl: String?,
    val media: List<MediaEntity>,
    val tags: List<TagEntity>,
    val trumpet: String?,
    val headline: String,
    val summary: String?,
    val partnership: PartnershipDto?,
    val authors: List<AuthorDto>,
    val publishedAt: Date,
    val contents: List<ArticleContentDto>
)
