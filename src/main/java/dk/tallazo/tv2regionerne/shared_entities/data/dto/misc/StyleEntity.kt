/*
 * Holds a style's raw theme string from JSON and builds a domain Style by passing that string
 * through ThemeEntity.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleEntity(val theme: String) {
    fun unwrap() = Style(ThemeEntity.unwrap(theme))

    companion object {
        // A missing style gives Theme.DEFERRED, the same theme ThemeEntity returns for unknown
        // strings.
        fun unwrap(style: StyleEntity?) = style?.unwrap() ?: Style(Theme.DEFERRED)
    }
}
