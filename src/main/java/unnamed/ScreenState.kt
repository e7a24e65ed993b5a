/*
 * A namespace for the two outcomes a screen reports: content is there, or there is nothing to
 * show.
 */
package unnamed

/**
 * What a screen's content came to.
 */
object ScreenState {
    enum class Status {
        DATA_LOADED,
        EMPTY
    }
}
