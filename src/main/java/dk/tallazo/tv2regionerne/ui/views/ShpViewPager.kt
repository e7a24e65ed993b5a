/*
 * A ViewPager whose swiping is off from construction and is switched through the view's enabled
 * flag by setPagingEnabled. While the pager is disabled, the scroll and touch overrides return
 * false, so swipes are neither intercepted nor handled, but setCurrentPosition can still change
 * pages. setNavigationTabs sends a new tab list to the adapter.
 */
package dk.tallazo.tv2regionerne.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab
import unnamed.NavigationTabsAdapter

class ShpViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        this.setEnabled(false)
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (isEnabled) {
            super.canScrollHorizontally(direction)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    fun setNavigationTabs(navigationTabs: List<NavigationTab>) {
        (adapter as? NavigationTabsAdapter)?.apply {
            this.navigationTabs = navigationTabs
            notifyDataSetChanged()
        }
    }

    fun setCurrentPosition(currentPosition: Int) {
        // Passing false jumps straight to the page with no smooth-scroll animation.
        setCurrentItem(currentPosition, false)
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.setEnabled(enabled)
    }
}
