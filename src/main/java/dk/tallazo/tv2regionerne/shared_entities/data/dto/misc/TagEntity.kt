/*
 * Turns a parsed tag into a domain Tag. The title is upper-cased with toUpperCaseDA, the color is
 * unwrapped by ColorEntity, and the style string is mapped to Tag.Style.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.toUpperCaseDA
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag

import unnamed.AppLogger
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagEntity(
    val title: String,
    val primaryColor: ColorEntity,
    val style: String?
) {
    fun unwrap(): Tag {
        val title = title.toUpperCaseDA()
        val primaryColor: Color = primaryColor.unwrap()
        // A null or unrecognised style, such as "bold", is logged and becomes TEXT, so the tag is
        // still built.
        val style = when (style) {
            "line" -> Tag.Style.LINE
            "square" -> Tag.Style.SQUARE
            "background" -> Tag.Style.BACKGROUND
            "text" -> Tag.Style.TEXT
            else -> {
                // Fall back to the default value
                AppLogger.log("unexpected tag style: $style")
                Tag.Style.TEXT
            }
        }
        return Tag(title, primaryColor, style)
    }
}
