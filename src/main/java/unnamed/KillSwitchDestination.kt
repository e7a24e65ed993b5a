/*
 * Wraps the parcelable kill-switch data so it can travel on the navigation bus to the kill-switch
 * activity.
 */
package unnamed

import android.os.Parcelable

/**
 * The kill-switch screen as a destination on the navigation bus: MainNavigator starts
 * KillSwitchActivity with the data as its "killswitch_data" extra.
 */
sealed class KillSwitchDestination : NavDestination {
    class Data(@JvmField val data: Parcelable) : KillSwitchDestination()
}
