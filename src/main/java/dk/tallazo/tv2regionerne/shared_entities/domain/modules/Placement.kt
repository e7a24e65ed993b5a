/*
 * Three placements, PRIMARY, SECONDARY and NONE, as plain enum constants.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

enum class Placement {
    PRIMARY,
    SECONDARY,
    NONE
}
