/*
 * Two media sizes, SMALL and LARGE, as plain enum constants.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

enum class MediaSize {
    SMALL,
    LARGE
}
