/*
 * Static helpers for Java and binding-adapter callers. One keeps at most one scroll listener on a
 * RecyclerView, one restores a horizontal offset, and one subscribes to a Single with a logging
 * error handler. For example, an offset of 120 lays item 0 out at x = -120, so the list looks as
 * it did; a list without a LinearLayoutManager is left unchanged.
 */
package unnamed

import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.R
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Shared helpers of the app (Rx scheduling, binding adapters).
 */
object ParcelHelpers {
    /**
     * Replaces the scroll listener this adapter added before, if any.
     */
    @JvmStatic
    fun setScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        // trackListener stores the new listener under the scroll_listener view tag and returns the
        // one stored before. Removing that earlier listener keeps repeated bindings from stacking
        // listeners, and a null new listener just clears it.
        ListenerUtil.trackListener(view, listener, R.id.scroll_listener)?.let { view.removeOnScrollListener(it) }
        listener?.let { view.addOnScrollListener(it) }
    }

    /**
     * Restores a horizontal list's scroll offset in pixels (the one its row kept) by laying the
     * first item out that far to the left.
     */
    @JvmStatic
    fun scrollToPosition(view: RecyclerView, offset: Int) {
        (view.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, -offset)
    }

    /**
     * Subscribes with the success handler; a failure (already shown by the screen's state) is logged.
     */
    @JvmStatic
    fun <T : Any> subscribeSingleWith(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
        single.subscribe({ onSuccess(it) }, { AppLogger.logError("request failed", it) })
}
