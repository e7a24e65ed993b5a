/*
 * Adapts a Kotlin lambda to the swipe layout's listener, so each pull runs the lambda once.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull to refresh that reloads the screen.
 */
class RefreshTrigger(private val refresh: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = refresh()
}
