/*
 * Robolectric tests that load article 2 from a local ApiServer into ArticleFragment and read back
 * its list rows. setUp copies that one article JSON into a temporary data folder, starts the
 * server on a free port, points app.baseUrl at it and adds the fragment. Each test then polls with
 * awaitMain until the row it needs exists, and checks that row's visible texts or its view. Rows
 * are read by index, so the order of blocks in the article decides which row each test inspects.
 * tearDown stops the server and clears the process-wide state the tests set.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.ApiServer
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ArticleContentWebView
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The article's other body blocks and its related sections, as the article screen binds them from
 * the API stand-in's article 2: a correction, a text box, inline HTML, a series, then the related sections' module rows,
 * whose tap reaches the navigation bus.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleBlocksTest {
    private lateinit var server: ApiServer
    private lateinit var fragment: ArticleFragment

    @Before
    fun setUp() {
        // A fresh temporary folder per test, holding only articles/2.json, is the data the server
        // is started with.
        val data = Files.createTempDirectory("api")
        Files.createDirectories(data.resolve("articles"))
        Files.copy(Path.of("stubs/api/data/articles/2.json"), data.resolve("articles/2.json"))
        // The screen size the module rows measure with, as MainActivity registers it.
        val screen = PlayerPageController(Robolectric.buildActivity(Activity::class.java).get())
        loadKoinModules(module { single { screen } })
        // Port 0 lets the server take any free port; server.port() then gives the port it got,
        // which goes into app.baseUrl.
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Created through its no-argument constructor, with the article path given only as the
        // arg_article_path argument; commitNow attaches the fragment at once.
        fragment = ArticleFragment::class.java.newInstance()
        (fragment as Fragment).arguments = bundleOf("arg_article_path" to "articles/2")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
        // Analytics.listener lives outside the test instance, so it is reset to null after each
        // test rather than left for the next one.
        Analytics.listener = null
    }

    /**
     * findList lays the list out again on every call, so calling rows() inside awaitMain picks up
     * rows bound since the last poll; the result holds only the currently laid-out children.
     */
    private fun rows(): List<View> {
        val list = findList(fragment.requireView().findViewById(R.id.recyclerView))!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects the non-empty texts of visible TextViews depth-first in child order. A view that
     * isn't VISIBLE drops its whole subtree, so a hidden container hides its children's texts too.
     * For row 2 this gives the title and then the body, the two strings the correction test
     * expects.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCorrectionShowsItsTitleAndText() {
        // size > 2 waits until index 2 exists; each test below waits for exactly the index it
        // reads.
        awaitMain { rows().size > 2 }
        assertEquals(listOf("Correction", "An earlier version gave the wrong date."), texts(rows()[2]))
    }

    @Test
    fun aTextBoxShowsItsTitleAndItsHtmlText() {
        awaitMain { rows().size > 3 }
        assertEquals(listOf("Facts", "The bridge is 1.2 km long."), texts(rows()[3]))
    }

    @Test
    fun anInlineHtmlBlockLoadsItsHtmlInTheWebView() {
        awaitMain { rows().size > 4 }
        // The HTML block's row is a ViewGroup whose first child is the web view; Robolectric's
        // shadow records the data passed to its last loadDataWithBaseURL call.
        val webView = (rows()[4] as ViewGroup).getChildAt(0) as ArticleContentWebView
        assertEquals("<p>The route map</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aSeriesShowsItsPrefixedTitleBesideItsMedia() {
        awaitMain { rows().size > 5 }
        val row = rows()[5] as ViewGroup
        assertEquals(listOf("Series The bridge builders"), texts(row))
        val media = row.getChildAt(1) as MediaView
        assertEquals(View.VISIBLE, media.visibility)
        // The expected URL names a fixed port rather than server.port(), so this check doesn't
        // depend on the port the server got.
        assertEquals("http://127.0.0.1:8080/images/placeholder.png", media.viewModel?.imageUrl)
    }

    @Test
    fun theRelatedSectionsGiveTheirModuleRowsAndATapReachesTheBus() {
        // Waits for index 7: row 6 holds the section heading and row 7 the first module row.
        awaitMain { rows().size > 7 }
        assertEquals(listOf("READ ALSO"), texts(rows()[6]))
        val sent = mutableListOf<NavDestination>()
        // Registered only after the rows exist and before the click, so sent holds just what the
        // tap produces; single() fails on zero destinations or on more than one.
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        val row = rows()[7]
        assertEquals(listOf("A related story"), texts(row))
        row.performClick()
        assertEquals("articles/1", ((sent.single() as TabDestination).action as Action.Article).url)
    }
}
