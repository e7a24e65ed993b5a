/*
 * Three themes as plain enum constants, with no behaviour of their own.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

/**
 * DEFERRED names no theme of its own: ThemeEntity maps a missing or unknown theme to it.
 */
enum class Theme {
    LIGHT,
    DARK,
    DEFERRED
}
