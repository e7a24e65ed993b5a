/*
 * Wraps a single Theme so styling can be passed around as one value.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Style(
    val theme: Theme,
)
