/*
 * Two pieces of the action buttons: a style enum, and an update listener that fades a
 * PrimaryActionButton's title colour, background colour and background alpha toward fixed targets.
 * The listener hooks the animator's start in its constructor, so it must be built before the
 * animator starts. Each frame then blends from the values captured at that start, which the shared
 * Ref objects hold between the two callbacks.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.PaintDrawable
import android.widget.TextView
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton
import kotlin.jvm.internal.Ref

/**
 * SecondaryActionButton's look, by the index of its `secondaryButtonStyle` attribute: a primary
 * one takes the theme's fallback text colour.
 */
enum class ButtonStyle { PRIMARY, SECONDARY }

/**
 * PrimaryActionButton's focus colour change: keeps the title colour, background colour and
 * background alpha the button has when [animator] starts, and moves each to its target as the
 * animator runs.
 */
class ColorUpdateListener(
    animator: ValueAnimator,
    private val textColorFrom: Ref.IntRef,
    private val button: PrimaryActionButton,
    private val backgroundColorFrom: Ref.IntRef,
    private val backgroundAlphaFrom: Ref.IntRef,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val backgroundAlpha: Int
) : ValueAnimator.AnimatorUpdateListener {
    private val evaluator = ArgbEvaluator()
    /**
     * Looked up on every access, so each frame searches the button again for its title view.
     */
    private val title get() = button.findViewById<TextView>(R.id.title)
    private val background get() = button.background as? PaintDrawable

    /**
     * The start values are captured when the animation starts, not when the listener is built, so
     * a restarted animation blends from wherever the button is at that moment.
     */
    init {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                textColorFrom.element = title.currentTextColor
                // Without a PaintDrawable background only the text colour is captured, and the
                // background refs keep whatever they held before.
                background?.let {
                    backgroundColorFrom.element = it.paint.color
                    backgroundAlphaFrom.element = it.alpha
                }
            }
        })
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        title.setTextColor(evaluator.evaluate(fraction, textColorFrom.element, textColor) as Int)
        background?.let {
            it.paint.color = evaluator.evaluate(fraction, backgroundColorFrom.element, backgroundColor) as Int
            // Alpha is blended as a plain number, not as a colour. For example, going from 100 to
            // 255 at fraction 0.5 gives 100 + (155 * 0.5).toInt() = 177.
            it.alpha = backgroundAlphaFrom.element + ((backgroundAlpha - backgroundAlphaFrom.element) * fraction).toInt()
            it.invalidateSelf()
        }
    }
}
