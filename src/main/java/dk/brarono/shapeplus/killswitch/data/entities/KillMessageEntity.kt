package dk.brarono.shapeplus.killswitch.data.entities

import dk.brarono.shapeplus.killswitch.common.entities.KillMessage
import unnamed.pj3

data class KillMessageEntity(
    @field:pj3("active") val active: Boolean,
    @field:pj3("title") val title: String? = null,
    @field:pj3("message") val message: String? = null,
    @field:pj3("linkURL") val linkURL: String? = null,
    @field:pj3("linkText") val linkText: String? = null,
    @field:pj3("context") val context: String? = null
) {
    /**
     * Missing title or message become empty strings, so a KillMessage always has non-null text.
     */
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
