/*
 * Partnership text an article may carry, with an optional logo URL.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnershipDto(
    val text: String,
    val logoUrl: String?
)
