/*
 * Reads the display metrics once at construction. The values stay those of the activity's
 * configuration at that moment and don't follow a later rotation.
 */
package unnamed

import android.app.Activity

/**
 * The screen size of the main activity in pixels, for views that size their content before
 * layout. MainActivity registers it in Koin.
 */
class PlayerPageController(activity: Activity) {
    @JvmField
    val screenWidth: Int = activity.resources.displayMetrics.widthPixels

    @JvmField
    val height: Int = activity.resources.displayMetrics.heightPixels
}
