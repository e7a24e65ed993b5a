/*
 * Lets media views borrow player bindings from a screen-wide pool, with video and audio kept
 * apart, and hand them back; a null host means the screen keeps none.
 */
package unnamed

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A screen that keeps the media views' player bindings, so a player view is reused from one media
 * view to the next instead of being inflated for each.
 */
interface MediaHostProvider {
    fun videoHost(): MediaHost<MediaViewBinding>?

    fun audioHost(): MediaHost<MediaViewBinding2>?

    /**
     * The bindings that no media view shows: obtain takes one (inflating one when none is free),
     * detach takes it off its media view and keeps it for the next.
     */
    class MediaHost<T : ViewDataBinding>(private val inflate: () -> T) {
        private val free = ArrayList<T>()

        // The last binding detached comes back first; an empty pool inflates a new one.
        fun obtain(): T = free.removeLastOrNull() ?: inflate()

        fun detach(binding: T) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            // A binding detached twice is kept only once, so two obtains cannot both return it.
            if (binding !in free) free.add(binding)
        }
    }
}
