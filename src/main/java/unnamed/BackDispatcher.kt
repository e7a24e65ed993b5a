/*
 * Routes back presses through whatever Analytics.listener holds. Each read of backListener wraps
 * that navigator in a fresh BackListener, or gives null when there is none. backHandled calls it
 * once and is false when there is no navigator.
 */
package unnamed

/**
 * Back presses go to the navigator of the resumed screen, which pops its back stack.
 */
object BackDispatcher {
    val backListener: BackListener?
        get() = Analytics.listener?.let { navigator -> BackListener { navigator.onBackPressed() } }

    /**
     * True when the navigator consumed the press; BaseActivity then skips the default back.
     */
    val backHandled: Boolean
        get() = backListener?.onBack() == true
}

fun interface BackListener {
    fun onBack(): Boolean
}
