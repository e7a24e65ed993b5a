/*
 * Applies each animator frame to a target chosen by type. Type 0 passes the fraction to a search
 * orb's Z. Any other type needs a MediaHost and a Float animated value, or the casts throw.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.leanback.widget.SearchOrbView

class OrbAnimatorListener(
    private val target: Any, private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val SEARCH_ORB = 0
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            SEARCH_ORB -> (target as SearchOrbView).setSearchOrbZ(animation.animatedFraction)
            else -> (target as MediaHost).setDragOffset(animation.animatedValue as Float)
        }
    }
}
