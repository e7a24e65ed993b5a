/*
 * Two characteristics a value can carry, IS_VIDEO and HAS_VIDEO.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

enum class Characteristics {
    IS_VIDEO,
    HAS_VIDEO
}
