package unnamed

/**
 * The status bar's height in pixels, as the main activity's window insets last reported it.
 */
object StatusBarUtils {
    @JvmField
    var statusBarHeight: Int = 0
}
