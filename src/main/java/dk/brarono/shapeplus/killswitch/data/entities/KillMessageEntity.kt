/*
 * Gson model of the status response, matched by serialized field name. unwrap converts it to a
 * KillMessage, turning a missing title or message into an empty string and passing the link and
 * context fields through unchanged.
 */
package dk.brarono.shapeplus.killswitch.data.entities

import dk.brarono.shapeplus.killswitch.common.entities.KillMessage
import com.google.gson.annotations.SerializedName

data class KillMessageEntity(
    @field:SerializedName("active") val active: Boolean,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("linkURL") val linkURL: String? = null,
    @field:SerializedName("linkText") val linkText: String? = null,
    @field:SerializedName("context") val context: String? = null
) {
    fun unwrap() : KillMessage {
        return KillMessage(
            title ?: "",
            message ?: "",
            linkURL,
            linkText,
            context
        )
    }
}
