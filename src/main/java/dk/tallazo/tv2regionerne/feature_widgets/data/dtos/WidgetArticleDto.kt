/*
 * Holds one widget article as decoded from JSON. Moshi generates its adapter, and only tag may be
 * null or absent.
 */
package dk.tallazo.tv2regionerne.feature_widgets.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity

@JsonClass(generateAdapter = true)
data class WidgetArticleDto(
    val id: String,
    val imageUrl: String,
    val tag: TagEntity?,
    val title: String,
    val action: ActionEntity
)
