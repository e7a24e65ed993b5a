/*
 * Launches PlayerPageActivity under Robolectric with an EXTRA_PAGE_URL extra, against a local
 * ApiServer serving a copy of player-pages/1 from a temporary directory. The tests check what the
 * hosted MediaViewFragment shows and does. Loading runs off the main thread, so each test polls
 * await until the fragment's view model holds a player reference or reaches ERROR. Navigation is
 * observed through a Navigator registered with Analytics, which tearDown clears. A page that
 * failed is made available by copying 1.json to 2.json, so the next request finds it.
 */
package dk.tallazo.tv2regionerne.feature_player_page_ui_mobile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import api.ApiServer
import com.google.android.exoplayer2.ExoPlayer
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui.PlayerPageActivity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.ui.MainActivity
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.MediaFeedBinding
import unnamed.MediaViewFragment
import unnamed.NavDestination
import unnamed.Navigator
import unnamed.TabDestination

/**
 * The player page as the router starts it (MultiActionRunnable: extra EXTRA_PAGE_URL of an
 * Action.PlayerPage), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageActivityTest {
    private lateinit var server: ApiServer
    private lateinit var data: Path

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        // Files.copy does not create parent directories, so the folder must exist first.
        Files.createDirectories(data.resolve("player-pages"))
        // Only page 1 exists; requests for player-pages/2 fail until a test copies it in.
        Files.copy(Path.of("stubs/api/data/player-pages/1.json"), data.resolve("player-pages/1.json"))
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        // Drops the Navigator a test registered, so later sends in other tests are not recorded
        // into a stale list.
        Analytics.listener = null
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * setup() runs the activity through its lifecycle to resumed. The controller is returned so a
     * test can also call userLeaving on it.
     */
    private fun start(url: String) = Robolectric.buildActivity(
        PlayerPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlayerPageActivity::class.java).putExtra("EXTRA_PAGE_URL", url)
    ).setup()

    /**
     * Unlike the other tests' helpers, this one returns silently after 10 s; each test asserts the
     * outcome itself afterwards.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Null until the fragment is attached to R.id.content, which lets the await conditions poll it
     * safely.
     */
    private fun fragment(activity: PlayerPageActivity): MediaViewFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.content) as MediaViewFragment?

    @Test
    fun theRouterOpensThePageOfAPlayerPageActionWhichLoadsAndPlaysItsVideoFromItsStartSecond() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // With MainActivity running, sending a PlayerPage destination makes the app start an
        // activity. The started intent is captured below and used to launch the page the way the
        // router would.
        Analytics.send(TabDestination(Action.PlayerPage("player-pages/1")))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause()
        val activity = Robolectric.buildActivity(PlayerPageActivity::class.java, intent).setup().get()
        await { fragment(activity)?.viewModel?.playerRef?.get() != null }
        // One more drain after the player reference appears, before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = fragment(activity)!!
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        val binding = DataBindingUtil.getBinding<MediaFeedBinding>(fragment.requireView())!!
        val player = binding.mediaViewBinding.playerView.player as ExoPlayer
        // The video URL is taken from the page JSON as written, so its host and port do not follow
        // the server's port.
        assertEquals("http://127.0.0.1:8080/videos/evening-news.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // playFrom is 30 in the page data (see PlayerPageDataTest); the player position is in
        // milliseconds, so 30 × 1000 = 30_000.
        assertEquals(30_000L, player.currentPosition)
    }

    @Test
    fun theTitleRowShowsTheVideosTextsAndSeriesAndItsButtonsShareInformAndOpenTheSeries() {
        val activity = start("player-pages/1").get()
        await { fragment(activity)?.viewModel?.playerRef?.get() != null }
        val fragment = fragment(activity)!!
        val list = DataBindingUtil.getBinding<MediaFeedBinding>(fragment.requireView())!!.mRecyclerView
        // Measure and layout make the RecyclerView create its rows, so child 0, the title row, can
        // be searched.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })

        assertEquals("Evening news", text(R.id.player_title_title))
        assertEquals("13. december 2026, 18:30", text(R.id.player_title_date))
        assertEquals("The day's news from the region", text(R.id.player_title_subtitle))
        assertEquals("News", text(R.id.player_title_link_label))

        // Each click sends one destination. The list below is compared in click order: share,
        // info, link.
        row.findViewById<View>(R.id.player_title_share).performClick()
        row.findViewById<View>(R.id.player_title_info).performClick()
        row.findViewById<View>(R.id.player_title_link).performClick()
        assertEquals(
            listOf(
                Action.Share("http://127.0.0.1:8080/player-pages/1"),
                Action.Info("Evening news", "13. december 2026, 18:30", "The day's news from the region, with the weather."),
                Action.TvSeries(url = "tv-series/den-store-dag")
            ),
            sent.map { (it as TabDestination).action }
        )
    }

    @Test
    fun aPageThatFailsShowsTheErrorPaneWhoseRetryLoadsThePage() {
        // player-pages/2 does not exist yet, so the load ends in ERROR.
        val activity = start("player-pages/2").get()
        await { fragment(activity)?.viewModel?.state?.get() == State.ERROR }
        val fragment = fragment(activity)!!
        assertEquals(State.ERROR, fragment.viewModel.state.get())

        // After this copy, the retry's request for page 2 returns page 1's content.
        Files.copy(data.resolve("player-pages/1.json"), data.resolve("player-pages/2.json"))
        fragment.requireView().findViewById<View>(R.id.retry_button).performClick()
        await { fragment.viewModel.playerRef.get() != null }

        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        assertEquals("http://127.0.0.1:8080/videos/evening-news.m3u8", fragment.viewModel.playerRef.get()!!.videoUrl)
    }

    @Test
    fun backSlidesThePageOutAndThenOpensTheMainActivity() {
        val activity = start("player-pages/1").get()
        await { fragment(activity)?.viewModel?.playerRef?.get() != null }

        // Back does not finish at once; the page first slides out, so the activity is still
        // running right after the call.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        var started: Intent? = null
        // Each pass moves the main looper clock 100 ms, which drives the slide animation until the
        // MainActivity start is recorded.
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(activity).nextStartedActivity
            started != null
        }

        assertTrue(activity.isFinishing)
        assertEquals("dk.tallazo.tv2regionerne.ui.MainActivity", started!!.component!!.className)
    }

    @Test
    fun aShortDragOfThePlayerSlidesThePageBackAndALongOneDismissesIt() {
        val activity = start("player-pages/1").get()
        await { fragment(activity)?.viewModel?.playerRef?.get() != null }
        // The activity's root view; its translationY shows how far the page has slid down.
        val page = activity.binding.root
        val player = fragment(activity)!!.requireView().findViewById<View>(R.id.sticky_container)
        // Four touch events 500 ms apart: down at y 10, a move halfway, a move to the full
        // distance, and up there. x stays at 10.
        fun drag(distance: Float) {
            var time = 0L
            fun touch(action: Int, y: Float) {
                // Arguments are downTime 0, eventTime, action, x, y and metaState 0.
                player.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10f, y, 0))
                time += 500
            }
            touch(MotionEvent.ACTION_DOWN, 10f)
            touch(MotionEvent.ACTION_MOVE, 10f + distance / 2)
            touch(MotionEvent.ACTION_MOVE, 10f + distance)
            touch(MotionEvent.ACTION_UP, 10f + distance)
        }

        // An eighth of the page height is a short drag: the page follows it, then snaps back
        // instead of closing.
        drag(page.height / 8f)
        assertTrue(page.translationY > 0)
        // One second of looper time lets the snap-back animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, page.translationY)
        assertFalse(activity.isFinishing)

        // Half the page height is a long drag: the page is dismissed and MainActivity is started,
        // as with back.
        drag(page.height / 2f)
        var started: Intent? = null
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingThePageEntersPictureInPictureOnlyOnceItShowsItsVideo() {
        val app = RuntimeEnvironment.getApplication()
        // Declares the picture-in-picture feature, so the only thing that decides entry here is
        // the page's state.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = start("player-pages/2")
        val activity = controller.get()
        await { fragment(activity)?.viewModel?.state?.get() == State.ERROR }

        // userLeaving simulates the user leaving the app; while the page shows its error there is
        // no video, so picture-in-picture is not entered.
        controller.userLeaving()
        assertFalse(activity.isInPictureInPictureMode)

        Files.copy(data.resolve("player-pages/1.json"), data.resolve("player-pages/2.json"))
        fragment(activity)!!.requireView().findViewById<View>(R.id.retry_button).performClick()
        await { fragment(activity)!!.viewModel.state.get() == State.CONTENT }
        // Once the retry loaded the video and the state is CONTENT, the same call enters
        // picture-in-picture.
        controller.userLeaving()
        assertTrue(activity.isInPictureInPictureMode)
    }
}
