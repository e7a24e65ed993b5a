/*
 * Tests how watch progress travels from the full-screen player to the server, with a local
 * ApiServer whose data folder starts with config.json alone. watchVideo() opens the player at
 * second 30, reports it ready by hand and runs the activity down to destroy, after which the store
 * from Koin holds the entry. Pausing MainActivity sends that entry: one test checks the body
 * ApiServer received, and the other stops the server first and checks TrackingRepository's cache
 * and database.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.ApiServer
import com.google.android.exoplayer2.Player
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo
import dk.tallazo.tv2regionerne.feature_media.ui.fullscreenVideoPlayer.FullScreenVideoActivity
import dk.tallazo.tv2regionerne.ui.MainActivity
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Watch progress: the player stores how far a video was watched, and the main screen's pause
 * sends what is stored to the API stand-in; a failed send stays in TrackingRepository's dao and cache.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTrackingTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        val data = Files.createTempDirectory("api")
        Files.copy(Path.of("stubs/api/data/config.json"), data.resolve("config.json"))
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        // runCatching keeps tearDown going if stop throws, since the failed-send test has already
        // stopped the server.
        runCatching { server.stop() }
        System.clearProperty("app.baseUrl")
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the loop ends, whether by condition or deadline, runs any tasks
        // still queued.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Plays video "v1" from its 30th second in the full-screen player until it reports ready. */
    private fun watchVideo() {
        // The video URL names a file absent from the temp folder, so ApiServer answers it with
        // 404. The nullable cast on 30 makes Kotlin pick putExtra's Serializable overload, so that
        // extra is a boxed Integer rather than an int.
        val player = Robolectric.buildActivity(
            FullScreenVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity::class.java)
                .putExtra("extra_video_url", "http://127.0.0.1:${server.port()}/videos/v1.mp4")
                .putExtra("extra_video_id", "v1")
                .putExtra("EXTRA_VIDEO_TITLE", "Evening news")
                .putExtra("EXTRA_PLAY_FROM", 30 as Int?)
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<PlayerBindingBase>(
            player.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // STATE_READY is fed to the listener directly, since no real media becomes ready.
        binding.viewModel!!.castPlayerViewModel!!.playerEventListener.onPlaybackStateChanged(Player.STATE_READY)
        player.get().finish()
        player.pause().stop().destroy()
    }

    private val store get() = GlobalContext.get().get<VideoTrackingStore>()

    @Test
    fun progressIsStoredAndTheMainScreensPauseSendsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        watchVideo()
        assertEquals(listOf("v1" to 30), store.trackingInfo.map { it.videoId to it.watchedAmountSeconds })

        main.pause()
        // Waits both for the POST to arrive and for the store to empty, so the asserts below see a
        // finished send.
        await { server.received("track/video").isNotEmpty() && store.trackingInfo.isEmpty() }

        val body = server.received("track/video").single()
        // The field sent is watchedAmount, holding the 30 seconds that were stored as
        // watchedAmountSeconds.
        assertTrue(body, body.contains("\"videoId\":\"v1\"") && body.contains("\"watchedAmount\":30"))
        assertEquals(emptyList<VideoTrackingInfo>(), store.trackingInfo)
    }

    @Test
    fun aFailedSendGoesIntoTheRepositorysDaoAndCache() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        watchVideo()
        // With the server stopped the send cannot connect, so the entry is expected in the
        // repository instead.
        server.stop()

        main.pause()
        val repository = GlobalContext.get().get<TrackingRepository>()
        await { repository.cache.containsKey("v1") && store.trackingInfo.isEmpty() }

        assertEquals(30, repository.cache.getValue("v1").watchedAmountSeconds)
        // use closes the cursor once the checks are done.
        repository.dao.readableDatabase.rawQuery("SELECT videoId, watchedAmount FROM video_tracking_info", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("v1" to 30, it.getString(0) to it.getInt(1))
        }
        assertEquals(emptyList<VideoTrackingInfo>(), store.trackingInfo)
    }
}
