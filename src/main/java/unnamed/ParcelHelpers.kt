package unnamed

import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers.CustomScrollbarBehaviourLinearLayoutManager
import dk.tallazo.tv2regionerne.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared helpers of the app (Rx scheduling, binding adapters).
 */
object ParcelHelpers {
    /**
     * Runs the work on the io scheduler and delivers the result on the main thread.
     */
    @JvmStatic
    fun <T : Any> applySchedulersMaybe(single: Single<T>): Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The same for a stream: work on the io scheduler, events on the main thread.
     */
    @JvmStatic
    fun <T : Any> applySchedulersSingle(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Replaces the scroll listener this adapter added before, if any.
     */
    @JvmStatic
    fun setScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        ListenerUtil.trackListener(view, listener, R.id.scroll_listener)?.let { view.removeOnScrollListener(it) }
        listener?.let { view.addOnScrollListener(it) }
    }

    /**
     * Replaces the item decoration this adapter added before, if any.
     */
    @JvmStatic
    fun setItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        ListenerUtil.trackListener(view, decoration, R.id.item_decoration)?.let { view.removeItemDecoration(it) }
        decoration?.let { view.addItemDecoration(it) }
    }

    /**
     * Hands the rows' known heights (by position) to a list's scroll-bar layout manager, which
     * keeps its own copy.
     */
    @JvmStatic
    fun setItemsHeightMap(view: RecyclerView, heightMap: Map<Int, Int>?) {
        val manager = view.layoutManager as? CustomScrollbarBehaviourLinearLayoutManager ?: return
        manager.heightCache = (heightMap ?: return).toMutableMap()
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
