/*
 * Adapts a Kotlin lambda to Animation.AnimationListener: it calls the lambda at each animation end
 * and ignores start and repeat.
 */
package unnamed

import android.view.animation.Animation

/**
 * Runs the given action when an animation ends.
 */
class AnimationEndListener(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) = onEnd()

    override fun onAnimationRepeat(animation: Animation) {}
}
