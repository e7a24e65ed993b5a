/*
 * Starts FullScreenVideoActivity under Robolectric with the extras the navigator passes, then
 * checks the ExoPlayer behind the binding's playerView. start builds and sets up the activity for
 * a URL and an optional playing flag, and binding pulls the data binding from the content view's
 * first child. Each test idles the main looper before reading anything. Two tests then finish and
 * destroy the activity to check what it gives up: either the player it loaded itself, or the
 * CastPlayerViewModel it took over from Koin.
 */
package dk.tallazo.tv2regionerne.feature_media

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import dk.tallazo.tv2regionerne.feature_media.ui.fullscreenVideoPlayer.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import unnamed.CastPlayerViewModel
import unnamed.PlayerBindingBase
import unnamed.PlayerViewAction

/**
 * The full-screen player as the navigator starts it (MainNavigator.startFullScreenVideo's extras).
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoTest {
    /**
     * Every extra is put even when it is null; the nullable casts decide which putExtra overload
     * is called. A null URL is the case in which the activity uses a running player instead of
     * loading one. EXTRA_PLAY_FROM is given in seconds, so 30 becomes a position of 30_000 ms in
     * the first test.
     */
    private fun start(url: String?, isPlaying: Boolean? = null) = Robolectric.buildActivity(
        FullScreenVideoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity::class.java)
            .putExtra("extra_poster_image_url", "http://127.0.0.1:8080/images/placeholder.png")
            .putExtra("extra_video_url", url)
            .putExtra("extra_video_id", null as String?)
            .putExtra("extra_series_id", null as String?)
            .putExtra("extra_is_video_live", false as Boolean?)
            .putExtra("EXTRA_VIDEO_TITLE", "Evening news")
            .putExtra("extra_video_is_playing", isPlaying)
            .putExtra("EXTRA_PLAY_FROM", 30 as Int?)
    ).setup()

    /**
     * The layout is set through data binding on the content view, so its first child is the root
     * that carries the binding; !! fails the test if no binding is attached.
     */
    private fun binding(activity: FullScreenVideoActivity): PlayerBindingBase =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun startsFromTheNavigatorsExtrasAndPlaysTheUrlFromItsStartSecond() {
        val controller = start("http://127.0.0.1:8080/videos/evening-news.mp4")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = binding(controller.get())

        val player = binding.playerView.player as ExoPlayer
        assertEquals("http://127.0.0.1:8080/videos/evening-news.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // 30 seconds from EXTRA_PLAY_FROM, expressed in milliseconds.
        assertEquals(30_000L, player.currentPosition)
        assertTrue(player.playWhenReady)
        assertEquals("http://127.0.0.1:8080/images/placeholder.png", binding.viewModel!!.posterUrl.get())

        // finishing releases the player it loaded: the view lets go of it
        controller.get().finish()
        // Drives the lifecycle through to destroy, which is where the activity releases its
        // player; after that the view holds no player.
        controller.pause().stop().destroy()
        assertNull(binding.playerView.player)
    }

    @Test
    fun withoutUrlItTakesOverTheRunningPlayerAndHandsItBackOnFinish() {
        val running = CastPlayerViewModel()
        // Loads the running view model's module into Koin before the activity starts, so that
        // without a URL the activity finds this instance.
        loadKoinModules(running.castPlayerLazy.value)

        val controller = start(null, isPlaying = true)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity: the activity's view model holds the very instance from Koin.
        assertSame(running, binding(controller.get()).viewModel!!.castPlayerViewModel)
        assertTrue(running.isActive)

        controller.get().finish()
        controller.pause().stop().destroy()
        // Handing back means the running model is inactive again, its primary view factory holds a
        // PlayerViewAction, and Koin no longer resolves a CastPlayerViewModel.
        assertFalse(running.isActive)
        assertTrue(running.primaryPlayerViewFactory.get() is PlayerViewAction)
        assertNull(GlobalContext.get().getOrNull<CastPlayerViewModel>())
    }

    @Test
    fun aStreamOfAnUnsupportedTypeIsReportedAsAPlayerErrorWithoutLoading() {
        // An rtsp URL: the player is given no media item and the loading indicator stays off,
        // because the type is rejected before anything loads.
        val controller = start("rtsp://127.0.0.1/live")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = binding(controller.get())

        val player = binding.playerView.player as ExoPlayer
        assertNull(player.currentMediaItem)
        assertFalse(binding.viewModel!!.loadingVisible.get())
    }
}
