/*
 * Content of a kill message; title and message are never null, while the link and context fields
 * may be absent.
 */
package dk.brarono.shapeplus.killswitch.common.entities

data class KillMessage(
    val title: String = "",
    val message: String = "",
    val linkURL: String? = null,
    val linkText: String? = null,
    val context: String? = null
)
