/*
 * Contract for one screen's navigation: navigate answers whether it took a destination and
 * onBackPressed whether it consumed the press, so a caller can fall through to other handling on
 * false.
 */
package unnamed

/**
 * The navigation of one screen (an activity), registered with the navigation bus while it is
 * resumed.
 */
interface Navigator {
    /**
     * Returns false for a destination this navigator doesn't handle.
     */
    fun navigate(navDestination: NavDestination): Boolean

    fun onDetach()

    /**
     * True when the press was consumed (a screen was popped).
     */
    fun onBackPressed(): Boolean
}

/**
 * Where a navigation event leads: a screen, a tab or an action to run.
 */
interface NavDestination
