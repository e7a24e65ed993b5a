/*
 * Puts MediaView instances built by MediaView.create into a WebPageActivity's content view and
 * checks which binding each media type inflates and how it plays. show attaches the view and idles
 * the main looper before the child binding is read. An image gets an ImageBinding and no player. A
 * video gets a MediaViewBinding whose poster click starts an ExoPlayer, and a later video reuses
 * that binding once the first view leaves the screen. A running graphic gets a MediaViewBinding2
 * that plays at once, muted and looping. The last two tests drive the view model's state and
 * events directly.
 */
package dk.tallazo.tv2regionerne.feature_media

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView.MediaViewModel.MediaPlayerState
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView.MediaViewModel.MediaPlayerState.MediaPlayerEvent
import dk.tallazo.tv2regionerne.feature_web_page.ui.WebPageActivity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ImageBinding
import unnamed.MediaViewBinding
import unnamed.MediaViewBinding2

/**
 * The media view as the rows and the article show it, in one of the app's screens.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own activity and
     * window.
     */
    private val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()

    private fun show(model: MediaView.MediaViewModel): MediaView {
        // A null AttributeSet, as when the view is created in code.
        val view = MediaView(activity, null)
        view.viewModel = model
        // Attaching the view to the window comes before the idle, so the idle runs any work that
        // attaching queued.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun anImageShowsItsImageView() {
        val view = show(MediaView.create(Media.Image("http://localhost/images/a.png", null), hasPlayer = false))

        // The view's single child is the inflated layout. getBinding returns the binding attached
        // to it, and !! fails the test if the layout was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<ImageBinding>(view.getChildAt(0))!!
        assertEquals(1, view.childCount)
        assertTrue(binding.imageView is ImageView)
        assertSame(view.viewModel, binding.viewModel)
        // no player: the view keeps the touches to itself
        assertTrue(view.onInterceptTouchEvent(null))
    }

    @Test
    fun aVideoTakesThePlayerFromTheScreensHostAndPlaysOnAClickOnItsPoster() {
        val video = Media.Video("http://localhost/videos/a.mp4", "http://localhost/images/a.png", null, Duration.DurationText("1:30"))
        val view = show(MediaView.create(video, hasPlayer = true))
        val model = view.viewModel!!
        val binding = DataBindingUtil.getBinding<MediaViewBinding>(view.getChildAt(0))!!
        // Flushes pending bindings so the visibilities reflect the model before they are read.
        binding.executePendingBindings()

        // before playback: the poster with its play button and duration, no player
        assertEquals(View.VISIBLE, binding.imageView.visibility)
        assertTrue(model.playButtonVisible.get())
        assertTrue(model.durationVisible.get())
        assertFalse(model.playerVisible.get())

        // A click on the poster starts playback: playerVisible becomes true and the player
        // receives the video URL.
        binding.imageView.performClick()
        binding.executePendingBindings()
        assertTrue(model.playerVisible.get())
        assertEquals(View.VISIBLE, binding.playerView.visibility)
        assertEquals("http://localhost/videos/a.mp4", (binding.playerView.player as ExoPlayer).currentMediaItem!!.localConfiguration!!.uri.toString())

        // taken off the screen, the view hands the binding back, and the next video gets it
        activity.findViewById<ViewGroup>(android.R.id.content).removeView(view)
        val next = show(MediaView.create(video, hasPlayer = true))
        // assertSame requires the same binding object, so a newly inflated binding would fail
        // here.
        assertSame(binding, DataBindingUtil.getBinding<MediaViewBinding>(next.getChildAt(0)))
        assertNotNull(next.viewModel)
    }

    @Test
    fun aRunningGraphicPlaysAtOnceMutedAndLoopingOverItsPoster() {
        val graphic = Media.RunningGraphic("http://localhost/videos/loop.mp4", "http://localhost/images/a.png", Size(16, 9), null)
        // hasPlayer is false, yet a running graphic still gets its own player, checked below.
        val view = show(MediaView.create(graphic, hasPlayer = false))
        val binding = DataBindingUtil.getBinding<MediaViewBinding2>(view.getChildAt(0))!!
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.imageView.visibility)
        val player = binding.playerView.player as ExoPlayer
        assertEquals("http://localhost/videos/loop.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // REPEAT_MODE_ALL loops the single item, and a volume of 0 mutes it.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals(0f, player.volume)
    }

    @Test
    fun anErrorOfOneVideoWhileItCouldCastLeavesAnotherVideosCastSessionEndAlone() {
        val video = Media.Video("http://localhost/videos/a.mp4", "http://localhost/images/a.png", null, null)
        // Two views of the same video, each with its own view model; destructuring takes the
        // list's first and second elements.
        val (first, second) = List(2) { show(MediaView.create(video, hasPlayer = true)).viewModel!! }
        for (model in listOf(first, second)) {
            // Both models start from the same point: playing, with a cast session available.
            model.changeState(MediaPlayerState.PlayingState)
            model.dispatchEvent(MediaPlayerEvent.CAST_SESSION_AVAILABLE)
        }

        // Only the first model gets the error. The second then loses its cast session, must stay
        // in PlayingState and must show no error, so events sent to one model do not change the
        // other.
        first.dispatchEvent(MediaPlayerEvent.ERROR)
        second.dispatchEvent(MediaPlayerEvent.CAST_SESSION_UNAVAILABLE)
        assertSame(MediaPlayerState.PlayingState, second.state)
        assertFalse(second.errorVisible.get())
    }

    @Test
    fun aStreamThePlayerCantLoadShowsTheErrorOverThePoster() {
        // The player cannot load an rtsp stream here, so the poster click ends on the error path
        // instead of in playback.
        val video = Media.Video("rtsp://localhost/live", "http://localhost/images/a.png", null, null)
        val view = show(MediaView.create(video, hasPlayer = true))
        val binding = DataBindingUtil.getBinding<MediaViewBinding>(view.getChildAt(0))!!

        binding.imageView.performClick()
        binding.executePendingBindings()
        assertTrue(view.viewModel!!.errorVisible.get())
        assertFalse(view.viewModel!!.playerVisible.get())
        // The title's parent container becomes visible, and the title text ends with the playback
        // error's code name in parentheses.
        assertEquals(View.VISIBLE, (binding.titleView.parent as View).visibility)
        assertTrue(binding.titleView.text.endsWith("(ERROR_CODE_UNSPECIFIED)"))
    }
}
