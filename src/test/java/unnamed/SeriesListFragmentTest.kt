package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import api.ApiServer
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
 * title with a tap to the series' TV page, and a failed load with retry.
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

    private fun rows(): List<TextView> {
        val list = findList(fragment.requireView())!!
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun theSeriesAreListedAndATapOpensTheSeriesPage() {
        serveSeries()
        open()
        awaitMain { fragment.viewModel.items.get() != null }
        assertEquals(listOf("Den store dag", "Havnens folk"), rows().map { it.text.toString() })

        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        rows()[1].performClick()
        assertEquals(Action.TvSeries(url = "tv-series/havnens-folk"), (sent.single() as TabDestination).action)
    }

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
