/*
 * Implementers return true from onBackPressed when they used the press, and false to let it pass
 * on.
 */
package unnamed

/**
 * A screen that may consume a back press itself.
 */
interface BackHandler {
    fun onBackPressed(): Boolean
}
