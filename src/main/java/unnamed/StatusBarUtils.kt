/*
 * Keeps a shared mutable height that is 0 until set. toolbarHeight adds 56.dp to it, so before the
 * height is set it returns only that part.
 */
package unnamed

/**
 * The status bar's height in pixels, as the main activity's window insets last reported it, and
 * the toolbar's height below it.
 */
object StatusBarUtils {
    @JvmField
    var statusBarHeight: Int = 0

    @JvmStatic
    fun toolbarHeight(): Int = statusBarHeight + 56.dp
}
