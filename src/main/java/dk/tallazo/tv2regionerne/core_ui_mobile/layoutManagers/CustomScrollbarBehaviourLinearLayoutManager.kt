/*
 * Makes RecyclerView's vertical scrollbar estimates from a cache of item heights keyed by adapter
 * position. The cache is filled after each layout pass and on each scroll offset query. The range
 * is the sum of all cached heights. The offset is the cached heights of the items above the first
 * visible child, plus how far that child is scrolled past the top.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppLogger

open class CustomScrollbarBehaviourLinearLayoutManager(
    context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the last measured height for each position. Nothing in this class removes entries.
     */
    var heightCache = mutableMapOf<Int, Int>()

    /**
     * With no children the offset is 0. When the last visible position equals the cache size minus
     * one, for example 10 entries and position 9, it returns Int.MAX_VALUE. Otherwise, take a
     * first visible position of 3 at y = -40 with cached heights 100 and 120 for positions 0 and 1
     * and none for 2. The offset is 40 + 100 + 120 = 260, because uncached items count as 0.
     */
    final override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstVisibleView = getChildAt(0) ?: return 0
        val firstVCPosition = getPosition(firstVisibleView)

        // store the heights for computing the range
        heightCache[firstVCPosition] = firstVisibleView.height

        // no offset if we have the end
        if (findLastVisibleItemPosition() == heightCache.size - 1) return Int.MAX_VALUE

        // add the items that are above the current offset
        return (0 until firstVCPosition).toList().foldRight(-firstVisibleView.y.toInt()) { index, acc ->
            heightCache[index]?.plus(acc) ?: acc
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    final override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Layout runs first, so the children exist with measured heights before they are
            // cached.
            super.onLayoutChildren(recycler, state)
            (0 until childCount).forEach {
                getChildAt(it)?.let { view ->
                    heightCache[getPosition(view)] = view.height
                }
            }
        } catch (ignore: Throwable) {
            // log internal recycler errors instead of crashing
            AppLogger.logError(null, ignore)
        }
    }

    /**
     * For example, cached heights of 100, 120 and 80 give a range of 300. Items never laid out add
     * nothing.
     */
    final override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        heightCache.values.sum()
}
