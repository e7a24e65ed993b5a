package unnamed

/**
 * The player page's destinations on the navigation bus, handled by its PlayerNavigationHandler.
 */
sealed class AnalyticsEvent : NavDestination {
    /**
     * Shows the player page of this URL (MediaViewFragment).
     */
    data class ShowPlayer(@JvmField val url: String) : AnalyticsEvent()

    /**
     * Leaves the player page for the main activity (back, or a swipe down).
     */
    object RestartApp : AnalyticsEvent()
}
