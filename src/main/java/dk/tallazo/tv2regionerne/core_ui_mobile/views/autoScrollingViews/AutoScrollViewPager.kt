/*
 * Wraps a ViewPager2 in a FrameLayout and moves it one page at a time on a timer, looping through
 * a finite list. Setting viewModel installs the adapter and adds one extra wrap page at index
 * itemCount. It also registers pageChangeListener and starts the timer. Each tick of
 * scheduleNextScroll calls scrollToPage, which animates a fake drag. When the pager settles on the
 * wrap page (or on page 0 when reversed), pageChangeListener jumps without animation to the
 * matching real page and schedules the next tick. Touches, attachment and window visibility stop
 * and restart the cycle through the scrollActive and isScheduled flags, and outside listeners only
 * ever see positions modulo itemCount.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.view.doOnLayout
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

import unnamed.AutoScrollBinding
import unnamed.AutoScrollViewPagerAdapter

internal class AutoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Turning this on only starts scrolling if a model with more than one item and a positive
     * interval is set; turning it off cancels any pending timer and any running animation.
     */
    var autoScrollingEnabled: Boolean = true
        set(value) {
            field = value
            if (value) {
                startAutoScroll()
            } else {
                stopAutoScroll()
            }
        }

    val binding: AutoScrollBinding =
        AutoScrollBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter: AutoScrollViewPagerAdapter<*>?
        get() = binding.viewPager.adapter as? AutoScrollViewPagerAdapter<*>

    /**
     * A model equal to the current one is ignored; data class equality also compares the lambdas,
     * so they must be the same instances. Setting null only stores it.
     */
    var viewModel: AutoScrollViewPagerViewModel? = null
        set(value) {

            if (field == value) return

            field = value

            if (value != null) {
                binding.setViewModel(value)
                value.adapterSetter(binding.viewPager)
                // adapterSetter must put an AutoScrollViewPagerAdapter on the pager; any other
                // adapter makes check throw IllegalStateException here.
                check(binding.viewPager.adapter is AutoScrollViewPagerAdapter<*>) { "Wrong adapter type" }

                // With a single item there is nothing to wrap, so no extra page is added and
                // startAutoScroll later refuses to run.
                if (value.itemCount > 1) {
                    // add the extra page used to wrap around to the first one
                    adapter?.let {
                        // For itemCount 3 the pager then holds pages 0..3, and page 3 is the wrap
                        // page inserted at position itemCount.
                        it.pageCount++
                        it.notifyItemInserted(value.itemCount)
                    }
                    // Reversed scrolling starts on the last real page; doOnLayout defers the jump
                    // until the pager has been laid out.
                    if (value.reverseScrollDirection) {
                        binding.viewPager.doOnLayout {
                            binding.viewPager.setCurrentItem(value.itemCount - 1, false)
                        }
                    }
                }

                binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

                startAutoScroll()
            }
        }

    private val compositeDisposable = CompositeDisposable()
    private var scrollActive = false
    private var isScheduled = false
    private var scrollAnimator: ValueAnimator? = null

    val pageChangeListeners = mutableListOf<ViewPager2.OnPageChangeCallback>()

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        private var previousOffset = 0f

        override fun onPageScrollStateChanged(state: Int) {
            pageChangeListeners.forEach { it.onPageScrollStateChanged(state) }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Repeated callbacks with an unchanged offset are dropped, so the wrap jump and
            // scheduling below run once per settle. This also absorbs the synthetic call from
            // scrollToPage when the pager has already reported offset 0.
            if (positionOffset == previousOffset) return

            // invoke position change listeners with the correct page number (not the one from the wrapped list)
            viewModel?.let { model ->
                pageChangeListeners.forEach {
                    it.onPageScrolled(
                        position % model.itemCount,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                // Offset 0 means the pager rests on a page. With itemCount 3, going forward and
                // resting on 3 jumps to 0, while reversed and resting on 0 jumps to 3, which maps
                // to item 0 through the modulo.
                if (positionOffset == 0f) {
                    val newPosition = when {
                        (model.reverseScrollDirection && position == 0) -> model.itemCount
                        position == model.itemCount -> 0
                        else -> position
                    }

                    // if we move to the end of the list, also change the page without any animation
                    binding.viewPager.endFakeDrag()
                    // smoothScroll false keeps the switch onto the real page from being animated.
                    binding.viewPager.setCurrentItem(newPosition, false)
                }


                // Scheduling happens only at rest; scheduleNextScroll also ignores the call while
                // a timer is pending.
                if (autoScrollingEnabled && scrollActive && positionOffset == 0f && positionOffset != previousOffset) {
                    scheduleNextScroll()
                }
            }

            previousOffset = positionOffset
        }

        override fun onPageSelected(position: Int) {
            // The wrap page is never reported. Forward, selecting itemCount is swallowed and the
            // jump to 0 reports 0. Reversed, selecting 0 is swallowed and the jump to itemCount
            // reports itemCount % itemCount = 0, so listeners see each logical page once.
            viewModel?.let { model ->
                val initialNotWrappingMovement = (model.reverseScrollDirection && position == 0) ||
                        (!model.reverseScrollDirection && position == model.itemCount)
                if (!initialNotWrappingMovement) {
                    pageChangeListeners.forEach { it.onPageSelected(position % model.itemCount) }
                }
            }
        }
    }

    /**
     * Listeners are kept in insertion order, each only once.
     */
    fun addPageChangeListener(listener: ViewPager2.OnPageChangeCallback) {
        if (listener !in pageChangeListeners) {
            pageChangeListeners.add(listener)
        }
    }

    /**
     * Pressing pauses auto scrolling. Lifting or cancelling restarts it, so a full interval passes
     * before the next move.
     */
    private fun handleTouch(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
        }
    }

    private fun scheduleNextScroll() {
        // Keeps two timers from running at once; the flag is cleared after a tick has scrolled, or
        // by stopAutoScroll.
        if (isScheduled) return
        viewModel?.let {
            val interval = it.scrollingInterval
            isScheduled = true

            // The timer emits off the main thread, so its result is moved there before views are
            // touched. The disposable is kept so stopAutoScroll can cancel it.
            Observable.timer(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    if (scrollActive) {

                        // With itemCount 3, forward steps are 0→1→2→3 and 3→0, while reversed
                        // steps are 2→1→0 and 0→3; index itemCount is the wrap page.
                        val index = viewModel?.let { model ->
                            if (model.reverseScrollDirection) {
                                val pagerCurrentItem = binding.viewPager.currentItem
                                if (pagerCurrentItem > 0) {
                                    binding.viewPager.currentItem - 1
                                } else {
                                    model.itemCount
                                }
                            } else {
                                if (binding.viewPager.currentItem < model.itemCount) {
                                    binding.viewPager.currentItem + 1
                                } else {
                                    0
                                }
                            }
                        }

                        index?.let { scrollToPage(it) }
                        isScheduled = false
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .also { disposable -> compositeDisposable.add(disposable) }
        }
    }

    /**
     * index may equal itemCount, the wrap page; anything outside 0..itemCount is ignored.
     */
    fun scrollToPage(index: Int) {
        viewModel?.let { model ->
            if (index !in 0..model.itemCount) return

            val pageSize = if (model.orientation == ViewPager2.ORIENTATION_HORIZONTAL) width else height
            // Example: width 1080, current item 1 and index 2 give 1080 px, while a reversed step
            // from 1 to 0 gives -1080.
            val offset = pageSize * (index - binding.viewPager.currentItem)

            scrollAnimator = ValueAnimator.ofInt(0, offset)
            var lastAnimationValue = INITIAL_INDEX
            scrollAnimator?.apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // Each update drags by the negated delta since the previous value, so a
                    // positive offset moves toward later pages.
                    binding.viewPager.fakeDragBy(-(value - lastAnimationValue).toFloat())
                    lastAnimationValue = value
                }

                var animationCancelled = false
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                            animationCancelled = true
                        }

                        // Animator calls this after a cancel as well, so the fake drag always
                        // ends. Only a finished run reports the target page at rest, which makes
                        // the wrap jump and the next timer happen even if the pager itself never
                        // reported offset 0.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.viewPager.endFakeDrag()
                            if (!animationCancelled) {
                                // this will allow the page change will be applied on every end of the scrolling
                                pageChangeListener.onPageScrolled(index, 0f, 0)
                            }
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationStart(animation: Animator) {
                            binding.viewPager.beginFakeDrag()
                        }
                    }
                )

                interpolator = LinearInterpolator()
                this.duration = model.scrollingDuration
                start()
            }
        }
    }

    private fun startAutoScroll() {
        viewModel?.let {
            // All four conditions must hold: enabled, not already active, a positive interval and
            // at least two items; otherwise the call has no effect.
            if (autoScrollingEnabled &&
                !scrollActive &&
                it.scrollingInterval > 0 &&
                it.itemCount > 1
            ) {
                scrollActive = true
                scheduleNextScroll()
            }
        }
    }

    private fun stopAutoScroll() {
        // clear disposes pending timers but leaves the composite usable for later ones.
        compositeDisposable.clear()
        // A cancelled animation ends the fake drag but skips the synthetic settle call, so no new
        // timer is scheduled.
        scrollAnimator?.cancel()
        scrollActive = false
        isScheduled = false
    }

    fun getCurrentItem(): Int {
        // Maps the pager position to a real item. With itemCount 3, wrap page 3 gives 0, and no
        // model or zero items also give 0.
        return viewModel?.takeIf { it.itemCount > 0 }?.let { binding.viewPager.currentItem % it.itemCount } ?: 0
    }

    override fun onAttachedToWindow() {
        startAutoScroll()

        viewModel?.onAttached?.invoke()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()

        viewModel?.onDetached?.invoke()

        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Scrolling stops while the window is hidden and resumes once it is visible again.
        if (windowVisibility == View.VISIBLE) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    /**
     * Returning false never takes events from the children; they are only watched here to pause
     * and resume scrolling.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)

        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)

        // touches are only observed here, they are left to the pager
        return false
    }

    /**
     * Skipping super keeps this layout's own disallow flag unset, so onInterceptTouchEvent keeps
     * seeing the whole gesture, including ACTION_UP, while ancestors still get the request.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * itemCount counts real items and excludes the wrap page. scrollingInterval is the pause
     * between moves in ms, and a value of 0 or less disables auto scrolling. scrollingDuration is
     * the length of each move in ms.
     */
    data class AutoScrollViewPagerViewModel(
        val adapterSetter: ViewPager2.() -> Unit,
        val itemCount: Int,
        val orientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
        val scrollingInterval: Long,
        val scrollingDuration: Long = 300,
        val reverseScrollDirection: Boolean = false,
        val userScrollingEnabled: Boolean = true,
        val onAttached: (() -> Unit)? = null,
        val onDetached: (() -> Unit)? = null
    )

    companion object {
        /**
         * Matches the start value of ValueAnimator.ofInt(0, offset), so the first update drags by
         * the full first step.
         */
        private const val INITIAL_INDEX = 0
    }
}
