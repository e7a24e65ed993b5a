package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity

/**
 * The optional banner of a module page (a scrolling text line with a label). The first commit
 * names no fields; these are the ones the scrolling-text banner binding shows: label, text, text
 * and background colour, and the action of a tap.
 */
@JsonClass(generateAdapter = true)
data class ModulePageBannerEntity(
    val label: String?,
    val text: String,
    val textColor: ColorEntity?,
    val backgroundColor: ColorEntity?,
    val action: ActionEntity?
)
