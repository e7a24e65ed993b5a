/*
 * Moves a ViewPager2 by fake drag as a ValueAnimator produces integer values, and reports scroll
 * progress to the pager's page change listener.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager
import kotlin.jvm.internal.Ref

internal class PageScrollListener(val previousValue: Ref.IntRef, val viewPager: AutoScrollViewPager, val viewModel: AutoScrollViewPager.AutoScrollViewPagerViewModel, val position: Int, val endValue: Int)  : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        var position = position
        val currentValue = animation.animatedValue as Int
        // previousValue persists across updates, so each frame drags only the new distance. For
        // example, values 0, 40, 100 give drags of −40 and −60. fakeDragBy only moves the pager
        // while a fake drag is in progress.
        val delta = currentValue - previousValue.element
        val pager: ViewPager2 = viewPager.binding.viewPager
        pager.fakeDragBy(-delta.toFloat())
        previousValue.element = currentValue
        if (viewModel.reverseScrollDirection) {
            val progress = 1 - animation.animatedFraction
            val remainingOffset = endValue - currentValue
            // Reverse progress falls from 1 to 0; the final update at 0 is not reported.
            if (progress > 0) {
                viewPager.pageChangeListener.onPageScrolled(position, progress, remainingOffset)
            }
        } else {
            // Going forward, the reported page is the one before position, floored at 0: position
            // 3 reports 2, and position 0 reports 0.
            position = if (position - 1 >= 0) position - 1 else 0
            val animatedFraction = animation.animatedFraction
            if (animatedFraction < 1.0f) {
                viewPager.pageChangeListener.onPageScrolled(position, animatedFraction, currentValue)
            }
        }
    }
}
