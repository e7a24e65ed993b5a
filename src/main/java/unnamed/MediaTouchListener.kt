/*
 * Feeds each touch on the player page's container to the drag gesture detector and then to the
 * player. When a drag ends without a fling, it either sends an analytics event or animates the
 * host's drag offset back to zero.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Touches on a player page's player: the gesture detector drags the page down (and a fling down
 * dismisses it) while the player below still gets each touch. When the finger lifts after a
 * drag, the page is dismissed once it was pulled down by more than a quarter of its height, else
 * it slides back up.
 */
class MediaTouchListener(
    private val fragment: MediaViewFragment,
    private val gestureDetector: GestureDetectorCompat,
    private val binding: MediaFragmentBinding
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val flung = gestureDetector.onTouchEvent(event)
        binding.mediaViewBinding.root.dispatchTouchEvent(event)
        val lifted = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        val host = fragment.host
        if (lifted && !flung && host != null && host.dragOffset > 0) {
            // The threshold is a quarter of the root's height: at 1600 px an offset of 401 passes,
            // while 400 slides back.
            if (host.dragOffset > binding.root.height / 4f) {
                Analytics.send(AnalyticsEvent.RestartApp)
            } else {
                ValueAnimator.ofFloat(host.dragOffset, 0f).apply {
                    addUpdateListener { host.dragOffset = it.animatedValue as Float }
                    start()
                }
            }
        }
        // Always consumes the event, so the container keeps getting the rest of the gesture.
        return true
    }
}
