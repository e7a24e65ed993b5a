package unnamed

import android.view.View

/**
 * The search screen for a query; sharedView (the search field) moves into it as a shared element.
 */
data class SearchDestination(@JvmField val query: String?, @JvmField val sharedView: View) : NavDestination
