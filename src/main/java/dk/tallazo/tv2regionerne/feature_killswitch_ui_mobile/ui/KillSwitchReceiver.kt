/*
 * Keeps the user on the kill-switch screen by refusing every navigation request and consuming back
 * presses.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui

import unnamed.NavDestination
import unnamed.Navigator

/**
 * The navigator of KillSwitchActivity: while the kill-switch screen is shown, no destination
 * leads anywhere, and back stays on the screen.
 */
internal class KillSwitchReceiver(@Suppress("UNUSED_PARAMETER") activity: KillSwitchActivity) : Navigator {
    /**
     * Returning false reports the destination as not handled, for every destination.
     */
    override fun navigate(navDestination: NavDestination): Boolean = false

    override fun onDetach() {
        // Nothing is held beyond the activity.
    }

    /**
     * Returning true marks back as handled, so the default back action does not run.
     */
    override fun onBackPressed(): Boolean = true
}
