/*
 * Turns a ValueAnimator's integer frames into small horizontal scroll steps. Each frame scrolls by
 * the change since the last frame, and the shared direction reference sets the sign.
 */
package unnamed

import android.animation.ValueAnimator
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView
import kotlin.jvm.internal.Ref

internal class OscillatingScrollUpdater(
    private val previousValue: Ref.IntRef,
    private val scrollView: OscillatingScrollView,
    private val direction: Ref.IntRef,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Int = valueAnimator.animatedValue as Int
        // Example: the previous value is 40 and the new one is 55, so dx is 15. With a direction
        // of -1, the view scrolls 15 pixels left.
        val dx = value - previousValue.element
        scrollView.scrollBy(dx * direction.element, 0)
        // The animated value is stored so the next frame scrolls only its own change and not the
        // running total.
        previousValue.element = value
    }
}
