/*
 * Tests the series list fragment against a local ApiServer on a free port, whose fresh temp folder
 * holds series.json only when a test puts it there. open() adds the fragment in a new activity
 * with page_url "series", and cells() waits for the grid to have a given number of children. The
 * tests read cell titles, click a cell, drive the letter index by touch, and retry after a failed
 * load.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.R
import api.ApiServer
import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The series list as the router opens it ("page_url"), against the API stand-in: the grid of the
 * series by title with a tap to the series' TV page, the letter index that scrolls to a letter's
 * first series, and a failed load with retry.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesListFragmentTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var fragment: SeriesListFragment

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun serveSeries() = Files.copy(Path.of("stubs/api/data/series.json"), data.resolve("series.json"))

    private fun open() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The temp folder has no file named series, so ApiServer serves series.json for this path.
        fragment = SeriesListFragment().apply { arguments = bundleOf("page_url" to "series") }
        // commitNow attaches the fragment before open() returns, so requireView works at once; no
        // back stack entry is made.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun list() = fragment.requireView().findViewById<RecyclerView>(R.id.vertical_media_grid_list)

    private fun cells(count: Int): List<ViewGroup> {
        awaitMain { list().childCount == count }
        return (0 until count).map { list().getChildAt(it) as ViewGroup }
    }

    private fun title(cell: View) = cell.findViewById<TextView>(R.id.vertical_media_grid_item_title).text.toString()

    @Test
    fun theSeriesAreListedAndATapOpensTheSeriesPage() {
        serveSeries()
        open()
        assertEquals(listOf("Den store dag", "Havnens folk"), cells(2).map(::title))

        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        cells(2)[1].performClick()
        assertEquals(Action.TvSeries(url = "tv-series/havnens-folk"), (sent.single() as TabDestination).action)

    }

    @Test
    fun theLetterIndexScrollsTheGridToTheLettersFirstSeries() {
        Files.writeString(data.resolve("series.json"), listOf("Anna", "Bo", "Cirkus", "Dagen", "Havnen", "Hus")
            .joinToString(",", "[", "]") { """{"title": "$it", "seriesUrl": "tv-series/$it"}""" })
        open()
        cells(6)
        val index = fragment.requireView().findViewById<AlphabetIndexView>(R.id.vertical_media_grid_index)
        index.measure(exactly(60), exactly(2000))
        index.layout(0, 0, 60, 2000)
        // H's row (after '#' and A to G) goes to Havnen, in the grid's third row; I, with no
        // series, to H's last series, beside it.
        for ((letter, position) in listOf(8 to 4, 9 to 5)) {
            val row = index.getChildAt(letter)
            // With two cells per row, position - position % 2 is the row's first cell: Havnen at 4
            // gives 4, and Hus at 5 also gives 4.
            awaitMain {
                // The touch lands one pixel inside the letter's row; touch and grid layout are
                // repeated until the check passes.
                index.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, row.top + 1f, 0))
                // The grid is kept only 40 pixels high, so its first visible position reflects the
                // row the index scrolled to.
                list().measure(exactly(1080), exactly(40))
                list().layout(0, 0, 1080, 40)
                (list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == position - position % 2
            }
            // Both letters expect first position 4, so scrolling back to 0 keeps I's check from
            // passing on H's leftover scroll.
            list().scrollToPosition(0)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheList() {
        open()
        // No series.json has been written, so the load gets a 404 and the view model is expected
        // to reach ERROR.
        awaitMain { fragment.viewModel.state.get() == State.ERROR }

        serveSeries()
        // The retry reloads the list, which is now served from the copied file.
        fragment.viewModel.errorViewModel.get()!!.retryAction!!.invoke()
        assertEquals(2, cells(2).size)
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
    }
}
