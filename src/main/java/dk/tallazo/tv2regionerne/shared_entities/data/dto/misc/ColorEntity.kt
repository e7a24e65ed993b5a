/*
 * Light and dark colour strings from JSON. unwrap copies both, unchanged, into the domain Color.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorEntity(
    val light: String,
    val dark: String,
) {

    fun unwrap() = Color(
        light = light,
        dark = dark,
    )
}
