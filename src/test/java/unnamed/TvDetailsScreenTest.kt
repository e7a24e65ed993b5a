/*
 * Tests the TV series and news broadcast detail fragments against a local ApiServer that serves
 * copies of three data files. setUp registers one Navigator with Analytics that records every
 * destination into sent, and tearDown clears Analytics.listener. show() adds a fragment with its
 * page_path and polls the main looper until the pager's first page has cells. The tests then read
 * the title, tabs, episode cells and header buttons, and check the destinations that clicks send.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiServer
import com.google.android.material.tabs.TabLayout
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TextIconButton
import dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton
import dk.tallazo.tv2regionerne.core_ui_shared.views.SecondaryActionButton
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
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
import org.robolectric.Shadows.shadowOf

/**
 * The TV series and news broadcast screens as the router opens them (argument page_path), against
 * the API stand-in: the title, the tabs and the first tab's episodes show, under the immersive
 * header (the series, with the stand-in's config) and the plain one (the broadcast, no config); a
 * tap on an episode sends its action to the navigation bus, a tap on its info button the
 * episode's info. The header's buttons: play, or continue with its progress ring, and share.
 */
@RunWith(RobolectricTestRunner::class)
class TvDetailsScreenTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
    private val sent = mutableListOf<NavDestination>()

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        for (file in listOf("config.json", "tv-series/den-store-dag.json", "news-broadcasts/evening-news.json")) {
            // Files.copy does not create folders, so the tv-series and news-broadcasts parents are
            // made first.
            Files.createDirectories(data.resolve(file).parent)
            Files.copy(Path.of("stubs/api/data", file), data.resolve(file))
        }
        // The server starts only after the files are in place, on a free port that is read back
        // for app.baseUrl.
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
    }

    @After
    fun tearDown() {
        Analytics.listener = null
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun show(fragment: Fragment, path: String): View {
        fragment.arguments = bundleOf("page_path" to path)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        // commit() is asynchronous, so idling runs it; the episodes arrive from the server later,
        // hence the loop.
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds; on timeout the root is still returned, and the
        // caller's assertions fail.
        while (episodes(fragment.requireView()).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return fragment.requireView()
    }

    /** The cells of the pager's first page (ViewPager2 holds its pages in a RecyclerView). */
    private fun episodes(root: View): List<View> {
        val pages = root.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        // Before the first page exists there is no RecyclerView child, which reads as no episodes.
        val list = pages.getChildAt(0) as? RecyclerView ?: return emptyList()
        // Measuring and laying out the page's list here makes it create its child views, so
        // childCount counts the cells.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(cells: List<View>) = cells.map { it.findViewById<TextView>(R.id.tvVideoTitle).text.toString() }

    /**
     * Reads every tab's text in order; getTabAt gives a tab for each index below tabCount.
     */
    private fun tabs(root: View) = root.findViewById<TabLayout>(R.id.tvDetailsTabs).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    @Test
    fun aSeriesShowsItsTitleSeasonsAndEpisodesAndAnEpisodeTapPlaysIt() {
        // The stand-in's config turns the immersive header on, as the app runs.
        val config = GlobalContext.get().get<ConfigComponent>()
        // The config is loaded and its cached copy awaited before the screen opens, so the
        // fragment sees useImmersiveHeader set.
        config.loadConfig().subscribe()
        val end = System.currentTimeMillis() + 10_000
        while (config.cachedConfig() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(config.cachedConfig()!!.useImmersiveHeader)
        val root = show(TvSeriesFragment(), "tv-series/den-store-dag")

        assertEquals("Den store dag", root.findViewById<TextView>(R.id.tvDetailsTitle).text.toString())
        assertEquals(listOf("Season 1", "Season 2"), tabs(root))
        val cells = episodes(root)
        assertEquals(listOf("Episode 1", "Episode 2"), titles(cells))

        cells[0].performClick()
        // sent.single() also shows that opening the screen sent no destination before the tap.
        assertEquals(TabDestination(Action.PlayVideo("videos/series-1-1", "Episode 1", null, false, null, 0)), sent.single())
    }

    /** The play button, the continue button and the share button of the header. */
    private fun buttons(root: View): Triple<PrimaryActionButton, SecondaryActionButton, TextIconButton> {
        val container = root.findViewById<ViewGroup>(R.id.tvDetailsPlay)
        // The casts expect the play container's first child to be the primary button and its
        // second the secondary one; any other order throws ClassCastException.
        return Triple(container.getChildAt(0) as PrimaryActionButton, container.getChildAt(1) as SecondaryActionButton, root.findViewById(R.id.tvDetailsShare))
    }

    private fun View.label() = findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun aSeriesWithProgressOffersContinueWithItsRingAndShareSendsItsLink() {
        val root = show(TvSeriesFragment(), "tv-series/den-store-dag")
        val (play, resume, share) = buttons(root)

        assertEquals(View.GONE, play.visibility)
        assertEquals(View.VISIBLE, resume.visibility)
        assertEquals("Continue", resume.label())
        assertEquals(0.4f, resume.progress)
        assertEquals("Share via", share.label())

        share.performClick()
        assertEquals(TabDestination(Action.Share("https://example.org/series/den-store-dag")), sent.single())
        // The click goes to the play container, not to a child button; with progress it sends
        // episode 1's PlayVideo, read as the last destination after share's.
        root.findViewById<View>(R.id.tvDetailsPlay).performClick()
        assertEquals(Action.PlayVideo("videos/series-1-1", "Episode 1", null, false, null, 0), (sent.last() as TabDestination).action)
    }

    @Test
    fun aBroadcastShowsItsTabsAndVideosAndAVideosInfoButtonShowsItsInfo() {
        val root = show(NewsBroadcastFragment(), "news-broadcasts/evening-news")

        assertEquals("Evening news", root.findViewById<TextView>(R.id.tvDetailsTitle).text.toString())
        assertEquals(listOf("Latest", "Earlier"), tabs(root))
        // Without progress the header offers play.
        val (play, resume) = buttons(root)
        // The container is visible either way; which of its two buttons shows depends on progress.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvDetailsPlay).visibility)
        assertEquals(View.VISIBLE, play.visibility)
        assertEquals(View.GONE, resume.visibility)
        assertEquals("Play", play.label())
        val cells = episodes(root)
        assertEquals(listOf("Evening news 19.30"), titles(cells))

        // The info button inside the cell sends an Info action in place of the cell's own action.
        cells[0].findViewById<View>(R.id.tvVideoInfo).performClick()
        val info = (sent.single() as TabDestination).action as Action.Info
        assertEquals("Evening news 19.30", info.title)
        assertTrue(info.subtitle!!.contains("2026"))
    }
}
