/*
 * Tests the search results fragment against a local ApiServer on a free port, with app.baseUrl
 * pointing at it and a temp data folder that each test fills. search() adds the fragment with its
 * query to the back stack, and the tests then wait on the view model and read or click the list
 * rows. In the tap test, a Navigator registered with Analytics records the one destination that a
 * click sends.
 */
package unnamed

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import api.ApiServer
import dk.tallazo.tv2regionerne.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search results screen as the navigator opens it, against the API stand-in's search: the hits
 * with the series first and a tap to the router, no hits, and an error with retry.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: SearchFragment

    @Before
    fun setUp() {
        // Each test gets its own empty folder, so search.json exists only after serveSearch; the
        // error test relies on that.
        data = Files.createTempDirectory("api")
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun serveSearch() = Files.copy(Path.of("stubs/api/data/search.json"), data.resolve("search.json"))

    private fun search(query: String) {
        fragment = SearchFragment().apply { arguments = bundleOf("query" to query) }
        // addToBackStack makes the entry that the empty pane's button pops; the no-hits test
        // counts it going from 1 to 0.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        // commit() is asynchronous, so the main looper is idled to run the transaction before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rowTitles(): List<String> {
        val list = findList(fragment.requireView())!!
        // Children with no search_cell_title view give no entry, so there can be fewer titles than
        // list children.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.search_cell_title)?.text?.toString() }
    }

    @Test
    fun aQueryShowsItsHitsSeriesFirstAndATapReachesTheRouter() {
        serveSearch()
        search("havnens")
        awaitMain { fragment.viewModel.resultItems.get() != null }
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        assertEquals(listOf("Havnens folk", "Havnens folk: Storm"), rowTitles())

        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        // Child index 2 counts every list child, titled or not, so it is not simply the third
        // entry of rowTitles.
        findList(fragment.requireView())!!.getChildAt(2).performClick()
        assertTrue(((sent.single() as TabDestination).action as Action.PlayVideo).videoUrl.endsWith("storm.m3u8"))
    }

    @Test
    fun noHitsShowTheEmptyPaneWhoseButtonGoesBack() {
        serveSearch()
        // ApiServer keeps only the results whose JSON text contains the lower-cased query, so
        // "xyz" gives an empty results array and the fragment is expected to switch to ALTERNATE.
        search("xyz")
        awaitMain { fragment.viewModel.state.get() == State.ALTERNATE }
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        fragment.requireView().findViewById<Button>(R.id.search_again_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aFailedSearchShowsTheErrorAndRetryRepeatsTheQuery() {
        // Before serveSearch there is no search.json, so ApiServer finds no file for
        // search/havnens and answers 404, which is expected to drive the fragment to ERROR.
        search("havnens")
        awaitMain { fragment.viewModel.state.get() == State.ERROR }

        serveSearch()
        fragment.viewModel.errorViewModel.get()!!.retryAction!!.invoke()
        awaitMain { fragment.viewModel.state.get() == State.CONTENT && fragment.viewModel.resultItems.get() != null }
        assertEquals(3, fragment.viewModel.resultItems.get()!!.size)
    }
}
