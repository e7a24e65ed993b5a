package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/**
 * Stand-in for the view-animation library the app used (not served on Maven Central): the members
 * the app calls, on android.animation. animate(views) starts a builder; its animators (the ones
 * the caller adds and those of property) play together for the animation's duration (and
 * interpolator), with the start and stop listeners told when it starts and ends (a cancel ends it
 * too).
 */
class ViewAnimation {
    var duration = 3000L
    var interpolator: TimeInterpolator? = null
    var startListener: StartListener? = null
    var stopListener: StopListener? = null
    private val builders = mutableListOf<Builder>()
    private var animatorSet: AnimatorSet? = null

    fun start(): ViewAnimation {
        animatorSet = AnimatorSet().apply {
            playTogether(builders.flatMap { it.animators })
            duration = this@ViewAnimation.duration
            this@ViewAnimation.interpolator?.let { interpolator = it }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startListener?.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    stopListener?.onStop()
                }
            })
            start()
        }
        return this
    }

    fun cancel() {
        animatorSet?.cancel()
    }

    inner class Builder(val views: List<View>) {
        val animators = mutableListOf<Animator>()
        val animation: ViewAnimation get() = this@ViewAnimation

        fun property(name: String, vararg values: Float) = apply {
            views.forEach { animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
        }

        fun duration(duration: Long) = apply { animation.duration = duration }

        fun interpolator(interpolator: TimeInterpolator) = apply { animation.interpolator = interpolator }

        fun onStop(listener: StopListener) = apply { animation.stopListener = listener }

        fun start() = animation.start()
    }

    fun interface StartListener {
        fun onStart()
    }

    fun interface StopListener {
        fun onStop()
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View) = ViewAnimation().let { animation ->
            animation.Builder(views.toList()).also { animation.builders.add(it) }
        }
    }
}
