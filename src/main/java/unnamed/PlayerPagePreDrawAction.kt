/*
 * A Runnable that starts the entry animation. translationY goes from the view's full height to 0,
 * so the page starts exactly one view height lower and slows as it reaches its place.
 */
package unnamed

import android.view.View
import android.view.animation.DecelerateInterpolator
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui.PlayerPageActivity

/**
 * The player page's entry, run before its first draw: the page slides up from below the screen
 * over the 500 ms its exit takes (PlayerPageActivity.finish), then the page's status bar colour
 * and style apply.
 */
class PlayerPagePreDrawAction(private val view: View, private val activity: PlayerPageActivity) : Runnable {
    override fun run() {
        // view.height is read when the action runs, so the action must run after layout. Before
        // layout the height is 0, and the page would not move.
        ViewAnimation.animate(view)
            .property("translationY", view.height.toFloat(), 0f)
            .duration(500)
            .interpolator(DecelerateInterpolator())
            .onStop { activity.applyStatusBarStyle() }
            .start()
    }
}
