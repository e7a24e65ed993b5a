/*
 * Holds button data parsed from JSON. unwrap builds the domain Button and keeps a null action
 * null.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonEntity(
    val title: String,
    val action: ActionEntity?,
) {

    fun unwrap() = Button(
        title,
        action?.unwrap(),
    )
}
