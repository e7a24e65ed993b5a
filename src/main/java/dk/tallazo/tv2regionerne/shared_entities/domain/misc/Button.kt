/*
 * A titled button with an optional Action.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Button(
    val title: String,
    val action: Action?
)
