/*
 * One article author; only name is required when read from JSON.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorDto(
    val imageUrl: String?,
    val name: String,
    val title: String?
)
