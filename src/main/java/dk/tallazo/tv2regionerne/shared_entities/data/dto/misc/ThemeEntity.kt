/*
 * Maps a theme string to Theme. Null or unknown values, such as "sepia", become DEFERRED.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

object ThemeEntity {
    fun unwrap(theme: String?) = when (theme) {
        "light" -> Theme.LIGHT
        "dark" -> Theme.DARK
        else -> Theme.DEFERRED
    }
}
