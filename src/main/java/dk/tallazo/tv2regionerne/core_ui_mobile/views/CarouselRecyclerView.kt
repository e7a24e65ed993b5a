/*
 * A carousel that snaps to items along its layout manager's orientation. While autoScrolling is
 * on, it runs an Rx interval that passes each tick to TitleProvider on the main thread. Touch,
 * scroll state, attachment and window visibility each start or stop that timer. startAutoScroll
 * does nothing unless autoScrolling is true, so those hooks never start a timer the owner has not
 * enabled. disposables holds at most one running interval.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import unnamed.ErrorLogConsumer
import unnamed.TitleProvider

class CarouselRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private fun getOrientation(): Int {
        // Requires a LinearLayoutManager; any other layout manager, or null, makes the cast throw.
        return (layoutManager as LinearLayoutManager).orientation
    }

    var autoScrolling = false
        set(value) {
            field = value
            // Setting the flag starts or stops the timer immediately.
            if (value) startAutoScroll() else stopAutoScroll()
        }
    private val disposables = CompositeDisposable()
    /**
     * Read only when startAutoScroll subscribes, so a new value takes effect at the next restart.
     */
    var scrollingIntervalMs: Long = 5000L

    init {
        // The snap helper settles a fling on the item closest to the centre.
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * The idle state restarts the timer, while dragging or settling stops it, so the timer is
     * stopped whenever the list is moving.
     */
    override fun onScrollStateChanged(state: Int) {
        (if (state == SCROLL_STATE_IDLE) ::startAutoScroll else ::stopAutoScroll)()
    }

    override fun onAttachedToWindow() {
        startAutoScroll()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e?.actionMasked) {
            // Lifting or cancelling a touch resumes the timer; pressing pauses it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
        }
        return super.onTouchEvent(e)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        (if (windowVisibility == View.VISIBLE) ::startAutoScroll else ::stopAutoScroll)()
    }

    /**
     * Returns how many pixels of the child lie inside the visible area along the scroll axis.
     * Example: horizontal, width 1000, 50 px padding on each side, clipToPadding on. A 400 px
     * child with x = -100 and right = 300 loses 150 px at the start, giving 250. A child that lies
     * wholly outside the visible area gives a negative result.
     */
    fun getVisibleLength(view: View): Int {
        val orientation = getOrientation()
        val paddingStart: Int
        val paddingEnd: Int
        val childStart: Int
        val childEnd: Int
        if (orientation == RecyclerView.HORIZONTAL) {
            paddingStart = if (clipToPadding) paddingLeft else ZERO
            paddingEnd = if (clipToPadding) width - paddingRight else width
            childStart = view.x.toInt()
            childEnd = view.right
        } else {
            paddingStart = if (clipToPadding) paddingTop else ZERO
            paddingEnd = if (clipToPadding) height - paddingBottom else height
            childStart = view.y.toInt()
            childEnd = view.bottom
        }
        val compensateForPaddingStart = if (childStart < paddingStart) paddingStart - childStart else ZERO
        val compensateForPaddingEnd = if (childEnd > paddingEnd) childEnd - paddingEnd else ZERO
        val result = (if (orientation == RecyclerView.HORIZONTAL) view.width else view.height) - compensateForPaddingStart - compensateForPaddingEnd
        return result
    }

    fun startAutoScroll() {
        if (!autoScrolling) return
        // Clearing first cancels any earlier interval, so restarts never stack timers. clear,
        // unlike dispose, keeps the CompositeDisposable reusable.
        disposables.clear()
        // The first tick comes one full interval after subscribing, and later ticks follow at the
        // same interval.
        Observable.interval(scrollingIntervalMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TitleProvider(this, 0), ErrorLogConsumer.INSTANCE)
            .addTo(disposables)
    }

    fun stopAutoScroll() {
        disposables.clear()
    }

    companion object {
        const val ZERO = 0
    }
}
