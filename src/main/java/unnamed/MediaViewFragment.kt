/*
 * Shows a media feed whose view model is built from a page URL in the fragment arguments, and ties
 * that view model's player to the fragment lifecycle. On resume, playback restarts if the player's
 * playing flag is set. On pause, the players are paused. When the view is destroyed, playback
 * stops. Vertical scrolls on the media container go through a gesture listener that moves the
 * hosting activity's drag offset, clamped at zero. The back-press callback is registered with the
 * host when the view is created and removed when the view is destroyed.
 */
package unnamed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MediaViewFragment : Fragment(R.layout.fragment_media) {
    private var binding: MediaFragmentBinding? = null

    private val backPressCallback = BackPressCallback(this)

    /**
     * A missing argument becomes an empty string, so the view model always receives a non-null
     * URL.
     */
    val viewModel by viewModel<MediaFeedViewModel> {
        parametersOf(
            this
                .arguments
                ?.getString(ARG_PAGE_URL)
                .orEmpty()
        )
    }

    interface MediaHost : MediaCallbacks {
        var dragOffset: Float
    }

    /**
     * Null when the activity does not implement MediaHost or the fragment is detached; every host
     * call below then does nothing.
     */
    val host: MediaHost?
        get() = activity as? MediaHost

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is read through playerRef.get() and is skipped when that returns null.
        viewModel.playerRef.get()?.stopPlayback(host)
        binding = null
        host?.removeListener(backPressCallback)
    }

    override fun onResume() {
        super.onResume()
        viewModel.playerRef.get()?.run {
            if (playingFlag) startPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.playerRef.get()?.run {
            // Players are paused only when the video player is not active; updatePlayingFlag runs
            // first so onResume can tell whether to restart.
            if (videoPlayer?.isActive != true) {
                updatePlayingFlag()
                videoPlayer?.pause()
                audioPlayer?.pause()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host?.addListener(backPressCallback)

        binding = MediaFragmentBinding.bind(view).also { binding ->
            binding.setViewModel(viewModel)

            val gestureDetector = GestureDetectorCompat(requireContext(), gestureListener)
            binding.mediaContainer.setOnTouchListener(
                MediaTouchListener(this, gestureDetector, binding)
            )
        }
    }

    /**
     * Moves the host's drag offset along with vertical scrolls.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        private val minFlingDistance = DensityUtils.dpToPx(100)

        private var animator: ValueAnimator? = null
        // A value of -1 means no move has been seen yet in the current gesture; onScroll checks
        // for it.
        var lastRawY = -1f
        var scrolling = false

        override fun onDown(e: MotionEvent): Boolean {
            // Each new gesture starts without a previous position.
            lastRawY = -1f
            return super.onDown(e)
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            xFlingSpeed: Float,
            yFlingSpeed: Float
        ): Boolean {
            // Only flings with a positive vertical velocity, which on Android means downward,
            // cancel the animation and send the event; every fling is reported as consumed.
            if (yFlingSpeed > 0) {
                animator?.cancel()
                animator = null
                Analytics.send(AnalyticsEvent.RestartApp)
            }

            return true
        }

        override fun onScroll(
            downEvent: MotionEvent,
            moveEvent: MotionEvent,
            xScrollSpeed: Float,
            yScrollSpeed: Float
        ): Boolean {
            animator?.cancel()
            animator = null

            // Without a previous position, the first scroll uses the scroll distance instead
            val verticalDistance = if (lastRawY == -1f) {
                -yScrollSpeed
            } else {
                // Raw screen positions are used, so a move from rawY 300 to 340 adds 40 to the
                // offset.
                moveEvent.rawY - lastRawY
            }

            host?.let { mediaHost ->
                val newOffset = mediaHost.dragOffset + verticalDistance
                // Clamped at zero: an offset of 10 plus a distance of -25 gives 0, not -15.
                mediaHost.dragOffset = when {
                    newOffset < 0 -> 0.0f
                    else -> newOffset
                }
            }

            lastRawY = moveEvent.rawY
            scrolling = true

            return false
        }
    }

    companion object {
        private const val ARG_PAGE_URL = "ARG_PAGE_URL"
    }
}
