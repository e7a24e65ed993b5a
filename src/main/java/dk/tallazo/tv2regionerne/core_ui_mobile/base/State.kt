/*
 * Lists the four display states, of which a screen shows exactly one at a time.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.base

/**
 * What a screen's SwitcherView shows.
 */
enum class State {
    LOADING,
    ERROR,
    CONTENT,
    ALTERNATE
}
