/*
 * Slowly scrolls its horizontal content to the end and back again, pausing between passes, as long
 * as the content is wider than the view. Setting props or attaching waits for layout and then
 * props.delay before startOscillation builds one ValueAnimator from 0 to the overflow width. Each
 * pass turns animator values into scrollBy steps. Its end flips the direction and posts the next
 * pass after the delay, which reuses the same animator. Cancelling drops the animator so the next
 * start builds a new one, while window visibility only pauses and resumes it.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView

import androidx.core.animation.addListener
import androidx.core.view.children
import androidx.core.view.doOnLayout

import kotlin.math.absoluteValue

class OscillatingScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    HorizontalScrollView(context, attrs) {

    /**
     * One animator serves every pass; the scroll direction lives in its listener closure, not
     * here.
     */
    var scrollAnimator: ValueAnimator? = null

    /**
     * Sums each child's width with its left and right margins, plus this view's padding; children
     * without margin params add no margin.
     */
    private val contentWidth
        get() = this.children
            .map {
                it.width +
                        ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                        ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            }
            .sum() + paddingStart + paddingEnd

    var props: Properties? = null
        set(value) {
            field = value

            // Both branches cancel first, so a new props value always starts from a fresh animator
            // that uses its own speed and delay.
            if (value == null) {
                cancelAnimation()
            } else {
                cancelAnimation()
                doOnLayout { postDelayed({ startOscillation() }, value.delay) }
            }
        }

    /**
     * Oscillation needs attachment, a visible window, no pass already running, and content that is
     * wider than the view.
     */
    private val shouldScroll: Boolean
        get() = (isAttachedToWindow && windowVisibility == View.VISIBLE) &&
                !(scrollAnimator?.isRunning ?: false) &&
                contentWidth > width

    private fun startOscillation() {
        if (shouldScroll) {
            when (scrollAnimator) {
                // A new animator is built only when none exists; an existing one is resumed if a
                // visibility change paused it, or started again after a pass has ended.
                null -> props?.let { properties ->
                    var direction = 1
                    // Example: contentWidth 1500 and width 1000 give maxPosition 500.
                    val maxPosition = contentWidth - width
                    scrollAnimator = ValueAnimator.ofInt(INITIAL_POSITION, maxPosition)
                    var lastValue = INITIAL_POSITION
                    scrollAnimator?.apply {
                        addUpdateListener { animation ->
                            val difference = (lastValue - (animation.animatedValue as Int)).absoluteValue
                            scrollBy(difference * direction, 0)
                            lastValue = animation.animatedValue as Int
                        }
                        addListener(
                            onEnd = {
                                direction *= -1
                                lastValue = INITIAL_POSITION
                                postDelayed({ startOscillation() }, properties.delay)
                            }
                        )
                        interpolator = LinearInterpolator()
                        // Example: 500 px at the default 50 px per second gives 10 s, which is
                        // 10000 ms.
                        duration = ((maxPosition.toFloat() / properties.speed) * 1000).toLong()
                        start()
                    }
                }
                else -> scrollAnimator?.let { if (it.isPaused) it.resume() else it.start() }
            }

        }
    }

    private fun cancelAnimation() {
        scrollAnimator?.addListener(NoOpAnimatorListener())
        scrollAnimator?.cancel()
        // Dropping the reference makes the next startOscillation build a new animator from the
        // current props and width.
        scrollAnimator = null
    }

    /**
     * Detaching cancelled and dropped the animator, so re-attaching starts over with a new one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        props?.let { properties ->
            // start oscillating after layout, once the delay has passed
            doOnLayout { postDelayed({ startOscillation() }, properties.delay) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (windowVisibility == View.VISIBLE) {
            // A pass that ended while hidden had its restart skipped: it starts again.
            scrollAnimator?.let { if (it.isPaused) it.resume() else if (!it.isRunning) startOscillation() }
        } else {
            // Pausing keeps both the position and the direction, so resume continues mid-pass.
            scrollAnimator?.pause()
        }
    }

    /**
     * delay is the wait in ms before the first pass and between passes.
     */
    data class Properties(
        val speed: Int = 50, // pixels per second
        val delay: Long = 2000, // ms
    )

    internal companion object {
        const val INITIAL_POSITION = 0
    }

    internal class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
            // do nothing
        }

        override fun onAnimationEnd(animator: Animator) {
            // do nothing
        }

        override fun onAnimationRepeat(animator: Animator) {
            // do nothing
        }

        override fun onAnimationStart(animator: Animator) {
            // do nothing
        }
    }
}
