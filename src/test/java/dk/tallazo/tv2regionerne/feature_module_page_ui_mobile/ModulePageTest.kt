/*
 * Drives ModulePageViewModel, resolved from Koin, against a local ApiServer that serves JSON files
 * written into a temporary directory. setUp points the app's base URL at that server and makes
 * RxJava's computation scheduler a TestScheduler. Each test writes the pages it needs, calls
 * loadModulePage, and then pumps await until the view model's observable fields reach the expected
 * state. The scheduler swap lets the polling test jump five minutes at once. tearDown stops the
 * server, clears the property and resets the RxJava hooks so no test leaks into the next.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiServer
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.NavDestination
import unnamed.Navigator
import unnamed.PlayerPageController
import unnamed.SectionsViewModel
import unnamed.TabDestination

/**
 * The module page as Koin builds it, on the API stand-in's front page: its rows, a tap on a row,
 * the next page near the end, the error with retry, and the polled page swapped in at the top.
 */
@RunWith(RobolectricTestRunner::class)
class ModulePageTest {
    /**
     * A fresh directory per test. serve writes into it and the server reads from it, so
     * overwriting or adding a file changes what the next request returns.
     */
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private val computation = TestScheduler()
    private lateinit var viewModel: ModulePageViewModel

    @Before
    fun setUp() {
        // Set before the view model is resolved. Timed work on the computation scheduler then runs
        // only when await triggers due actions or a test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler { computation }
        data = Files.createTempDirectory("api")
        // The base URL below uses server.port(), not the 0 passed here.
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
        // The screen size the rows measure with, as MainActivity registers it.
        val screen = PlayerPageController(Robolectric.buildActivity(Activity::class.java).get())
        // Adds this definition to the already running Koin context, so it must come before the
        // view model is resolved on the next line.
        loadKoinModules(module { single { screen } })
        viewModel = GlobalContext.get().get()
        // Requests start from the "frontpage" file, so serve("frontpage", ...) decides what the
        // first load returns.
        viewModel.pageUrl = "frontpage"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
        RxJavaPlugins.reset()
    }

    /**
     * Parsed anew on each call, so a test that mutates the result never changes what another call
     * returns.
     */
    private fun frontPage() = JSONObject(Files.readString(Path.of("stubs/api/data/frontpage.json")))

    /**
     * Writes <name>.json, replacing any earlier version of that page.
     */
    private fun serve(name: String, page: JSONObject) = Files.writeString(data.resolve("$name.json"), page.toString())

    /** The front page again, without a next page: a page whose one sections row comes again. */
    private fun secondPage() = frontPage().apply { getJSONObject("sectionList").remove("pagination") }

    /**
     * Counts only section rows, ignoring other item types in contentItems; the !! fails if no
     * content has been set yet.
     */
    private fun sectionRows() = viewModel.contentItems.get()!!.filterIsInstance<SectionsViewModel>()

    /**
     * Each pass runs TestScheduler actions already due (without moving its clock), drains the main
     * looper, and sleeps 20 ms so network threads can finish. After 10 s of real time the
     * assertion fails the test here.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            computation.triggerActions()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun theFrontPageShowsItsRowsAndATapReachesTheRouter() {
        serve("frontpage", frontPage())
        viewModel.loadModulePage()
        await { sectionRows().isNotEmpty() }
        assertEquals(State.CONTENT, viewModel.state.get())

        val sent = mutableListOf<NavDestination>()
        // Records every destination the router receives, so the tap's result can be checked
        // without real navigation.
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        // The click is fired with a null view, straight on the first item of the first section
        // row.
        sectionRows().first().sectionItems.first().clickAction.onClick(null)
        // single() also fails if the tap sent nothing or more than one destination.
        assertTrue(sent.single() is TabDestination)
    }

    @Test
    fun nearTheEndTheNextPageIsAppended() {
        serve("frontpage", frontPage())
        // Served under the name the next page is requested by. With its pagination removed,
        // loading stops after it.
        serve("frontpage-2", secondPage())
        viewModel.loadModulePage()
        await { sectionRows().size == 1 }

        // Asking for the next page from the last index counts as being near the end, so the second
        // page is fetched and appended.
        viewModel.applyLoadNext(viewModel.contentItems.get()!!.lastIndex)
        // One section row from each page: 1 + 1 = 2.
        await { sectionRows().size == 2 }
    }

    @Test
    fun aMissingPageShowsTheErrorAndRetryLoadsIt() {
        // No frontpage file exists yet, so the request fails and the state becomes ERROR.
        viewModel.loadModulePage()
        await { viewModel.state.get() == State.ERROR }

        serve("frontpage", frontPage())
        // The retry reads the file just written, so the same call now succeeds.
        viewModel.errorViewModel.get()!!.retryAction!!.invoke()
        await { sectionRows().isNotEmpty() }
        assertEquals(State.CONTENT, viewModel.state.get())
    }

    @Test
    fun aPolledPageWaitsUntilTheListIsAtTheTop() {
        serve("frontpage", frontPage())
        viewModel.loadModulePage()
        await { sectionRows().size == 1 }

        serve("frontpage", frontPage().apply {
            // Appends sections[2] of the second page's list to the front page. Once swapped in,
            // the page has 2 section rows instead of 1.
            getJSONObject("sectionList").getJSONArray("sections").put(secondPage().getJSONObject("sectionList").getJSONArray("sections").get(2))
        })
        // Moves the test clock by five minutes, enough here for the poll to run and fetch the
        // changed page.
        computation.advanceTimeBy(5, TimeUnit.MINUTES)
        // loadingSignal true means the new page arrived but is held back; the list still shows the
        // old single row.
        await { viewModel.loadingSignal.value == true }
        assertEquals(1, sectionRows().size)

        // An upward scroll (dy -1) on a list whose first item is at the top lets the held page
        // replace the shown one.
        viewModel.scrollListener.onScrolled(listAtTheTop(), 0, -1)
        await { sectionRows().size == 2 }
        assertEquals(false, viewModel.loadingSignal.value)
    }

    /**
     * A real, laid-out RecyclerView in the at-top position. Three items of at least 10 px (30 px)
     * fit inside the 100 px height, so item 0 is fully visible.
     */
    private fun listAtTheTop() = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 3
        }
        // Without measure and layout the list would have no children, and its layout manager could
        // not report a first visible position.
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 100)
    }
}
