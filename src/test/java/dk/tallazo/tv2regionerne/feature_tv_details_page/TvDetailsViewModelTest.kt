/*
 * Checks TvDetailsViewModel and NewsBroadcastRepository from Koin against an ApiServer seeded with
 * one TV series and one news broadcast. setUp starts the server, sets app.baseUrl, and registers a
 * Navigator that records every NavDestination sent through Analytics. Tests load a page by path
 * and poll the main looper until the tab titles or the state change. They then assert on the view
 * model's observable fields, the recorded destinations, or cache behaviour after sample files are
 * deleted or moved. tearDown clears the listener, stops the server and removes the base URL.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page

import android.os.Looper
import api.ApiServer
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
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
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.NEWS_BROADCAST
import unnamed.NewsBroadcastRepository
import unnamed.NavDestination
import unnamed.Navigator
import unnamed.TV_SERIES
import unnamed.TabDestination
import unnamed.TvDetailsViewModel

/**
 * The TV details view model as MobileApp wires it, against the API stand-in: a TV series and a
 * news broadcast load into title, tabs and videos; the play button sends the page's play action to
 * the navigation bus; a failed load shows the error pane, whose retry loads the page; a broadcast
 * is fetched once per path and then answered from the cache.
 */
@RunWith(RobolectricTestRunner::class)
class TvDetailsViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var data: Path
    /**
     * This list collects every destination the registered navigator receives, so a test can check
     * exactly what one click sent.
     */
    private val sent = mutableListOf<NavDestination>()

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        // Only these two sample files are copied, so any other path returns a failure from the
        // server.
        for (file in listOf("tv-series/den-store-dag.json", "news-broadcasts/evening-news.json")) {
            Files.createDirectories(data.resolve(file).parent)
            Files.copy(Path.of("stubs/api/data", file), data.resolve(file))
        }
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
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

    /**
     * The Koin qualifier picks the view model variant for a TV series (TV_SERIES) or a news
     * broadcast (NEWS_BROADCAST).
     */
    private fun viewModel(name: String) = GlobalContext.get().get<TvDetailsViewModel>(named(name))

    /**
     * Polls for up to 10 s and returns either way. Unlike StandIn's await, it does not idle once
     * more after the condition holds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSeriesShowsItsTitleSeasonsAndEpisodesAndPlays() {
        val viewModel = viewModel(TV_SERIES)
        viewModel.loadPage("tv-series/den-store-dag")
        // Non-empty tab titles mark the point at which the page has been loaded into the view
        // model.
        await { viewModel.tabTitles.isNotEmpty() }

        assertEquals(State.CONTENT, viewModel.state.get())
        assertEquals("Den store dag", viewModel.title.get())
        assertEquals(listOf("Season 1", "Season 2"), viewModel.tabTitles)
        assertEquals(listOf("Episode 1", "Episode 2"), viewModel.tabItems[0].tab.videos.map { it.title })
        assertEquals("A day in the region, told by the people who live there.", viewModel.expandingProps.get()!!.text)
        assertTrue(viewModel.hasLink.get())
        assertEquals(0.4f, viewModel.ratio.get())

        // The click is invoked with a null view, and the listener must still send the play action.
        viewModel.primaryClickListener.get()!!.onClick(null)
        // single() fails unless exactly one destination was sent. That destination is the page's
        // play action for the first episode, wrapped in a TabDestination.
        assertEquals(TabDestination(Action.PlayVideo("videos/series-1-1", "Episode 1", null, false, null, 0)), sent.single())
    }

    @Test
    fun aBroadcastShowsItsPagesAsTabs() {
        val viewModel = viewModel(NEWS_BROADCAST)
        viewModel.loadPage("news-broadcasts/evening-news")
        await { viewModel.tabTitles.isNotEmpty() }

        assertEquals("Evening news", viewModel.title.get())
        assertEquals(listOf("Latest", "Earlier"), viewModel.tabTitles)
    }

    @Test
    fun aBroadcastIsCachedByItsPath() {
        val repository = GlobalContext.get().get<NewsBroadcastRepository>()
        // Turns the Rx callbacks into a Result, so a failed load can be asserted instead of being
        // thrown on another thread.
        fun load(path: String): Result<String> {
            var result: Result<String>? = null
            repository.getPage(path).subscribe({ result = Result.success(it.title) }, { result = Result.failure(it) })
            await { result != null }
            return result!!
        }
        assertEquals("Evening news", load("news-broadcasts/evening-news").getOrThrow())

        // The file is gone from the server before the second load, so only a cached copy keyed by
        // this path can answer it.
        Files.delete(data.resolve("news-broadcasts/evening-news.json"))
        assertEquals("Evening news", load("news-broadcasts/evening-news").getOrThrow())
        // A path that was never loaded, and has no file, must fail, which shows that the cache is
        // not shared across paths.
        assertTrue(load("news-broadcasts/other").isFailure)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsThePage() {
        // Moving the file away makes the first load fail, and the view model switches to
        // State.ERROR.
        Files.move(data.resolve("tv-series/den-store-dag.json"), data.resolve("tv-series/moved.json"))
        val viewModel = viewModel(TV_SERIES)
        viewModel.loadPage("tv-series/den-store-dag")
        await { viewModel.state.get() == State.ERROR }
        assertEquals(State.ERROR, viewModel.state.get())

        Files.move(data.resolve("tv-series/moved.json"), data.resolve("tv-series/den-store-dag.json"))
        // The error pane's retryAction reloads the same path, which succeeds now that the file is
        // back.
        viewModel.errorViewModel.get()!!.retryAction!!.invoke()
        await { viewModel.state.get() == State.CONTENT }
        assertEquals(listOf("Season 1", "Season 2"), viewModel.tabTitles)
    }
}
