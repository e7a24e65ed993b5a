/*
 * Sets the system bars' colour and icon style through the activity's window and WindowCompat's
 * insets controller. The helpers differ in which bars they touch: setLightSystemBars sets both
 * from one isDark flag, setLightNavigationBar and setLightStatusBar set one each, and
 * setStatusBarStyle sets the two separately.
 */
package unnamed

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Status and navigation bar colours. Light bars (dark icons) are used on a light theme.
 */
object WindowHelper {
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }

    fun setLightSystemBars(activity: Activity, isDark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            // isDark true turns light appearance off, so the icons are light on a dark bar; false
            // gives dark icons.
            isAppearanceLightStatusBars = !isDark
            isAppearanceLightNavigationBars = !isDark
        }
    }

    fun setLightNavigationBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = light
    }

    fun setLightStatusBar(fragment: Fragment, isDark: Boolean) {
        // A fragment with no activity is left unchanged.
        val activity = fragment.activity ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = !isDark
    }
}

/**
 * The status bar's style: light icons on a dark bar (isDark) or dark icons on a light one, and the
 * navigation bar's.
 */
fun Activity.setStatusBarStyle(isDark: Boolean, lightNavigationBar: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = !isDark
        isAppearanceLightNavigationBars = lightNavigationBar
    }
}
