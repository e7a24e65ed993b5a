package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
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
 * The series list as the router opens it ("page_url"), against the API stand-in: the series by
 * title with a tap to the series' TV page, the letter index that scrolls to a letter's first
 * series, and a failed load with retry.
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
        fragment = SeriesListFragment().apply { arguments = bundleOf("page_url" to "series") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun rows(): List<ViewGroup> {
        val list = findList(fragment.requireView())!!
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
    }

    @Test
    fun theSeriesAreListedAndATapOpensTheSeriesPage() {
        serveSeries()
        open()
        awaitMain { fragment.viewModel.items.get() != null }
        assertEquals(listOf("Den store dag", "Havnens folk"), rows().map { (it.getChildAt(1) as TextView).text.toString() })

        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        rows()[1].performClick()
        assertEquals(Action.TvSeries(url = "tv-series/havnens-folk"), (sent.single() as TabDestination).action)

        val list = findList(fragment.requireView())!!
        val index = (list.parent as ViewGroup).getChildAt(1) as AlphabetIndexView
        index.measure(exactly(60), exactly(2000))
        index.layout(0, 0, 60, 2000)
        // H's row (after '#' and A to G); I, with no series, points at H's last series.
        for (letter in listOf(8, 9)) {
            val row = index.getChildAt(letter)
            index.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, row.top + 1f, 0))
            list.measure(exactly(1080), exactly(40))
            list.layout(0, 0, 1080, 40)
            assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            list.scrollToPosition(0)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheList() {
        open()
        awaitMain { fragment.viewModel.state.get() == State.ERROR }

        serveSeries()
        fragment.viewModel.errorViewModel.get()!!.retryAction!!.invoke()
        awaitMain { fragment.viewModel.items.get() != null }
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        assertEquals(2, rows().size)
    }
}
