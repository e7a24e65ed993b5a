package dk.tallazo.tv2regionerne.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import api.ApiServer
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityMainBinding
import unnamed.MainContainerBinding

/**
 * The main screen as MobileApp wires it: its view model from Koin, the config from the API
 * stand-in, the tab bar and the loading/error/content switcher bound as MainActivity binds them.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var viewModel: MainViewModel
    private lateinit var tabs: ActivityMainBinding
    private lateinit var container: MainContainerBinding

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel = GlobalContext.get().get()
        tabs = ActivityMainBinding.inflate(activity.layoutInflater)
        tabs.setViewModel(viewModel)
        container = MainContainerBinding.inflate(activity.layoutInflater)
        container.setViewModel(viewModel)
        container.setContent(tabs.root)
        activity.setContentView(container.root)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun serveConfig() =
        Files.copy(Path.of("stubs/api/data/config.json"), data.resolve("config.json"))

    /** Runs the main looper until the view model leaves the loading state, or 10 s pass. */
    private fun awaitLoaded() {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.state.get() == State.LOADING && System.currentTimeMillis() < end)
        tabs.executePendingBindings()
        container.executePendingBindings()
    }

    @Test
    fun configFromTheApiGivesOneTabPerConfigTabUpToFive() {
        serveConfig()
        viewModel.loadConfig()
        awaitLoaded()

        assertEquals(State.CONTENT, viewModel.state.get())
        assertEquals(5, tabs.tabLayout.tabCount)
        assertEquals(
            listOf("Front page", "Video", "Regions", "Web", "Search"),
            (0 until 5).map { tabs.tabLayout.getTabAt(it)!!.text.toString() }
        )
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config_prefs_file", 0)
        assertEquals("anon-1", prefs.getString("anonymous_user_id", null))

        tabs.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, viewModel.selectedTab.get())
    }

    @Test
    fun withoutTheApiTheErrorShowsAndRetryLoadsOnceItIsBack() {
        viewModel.loadConfig()
        awaitLoaded()
        assertEquals(State.ERROR, viewModel.state.get())

        serveConfig()
        container.root.findViewById<android.view.View>(dk.tallazo.tv2regionerne.R.id.retry_button).performClick()
        awaitLoaded()
        assertEquals(State.CONTENT, viewModel.state.get())
        assertEquals(5, tabs.tabLayout.tabCount)
    }

    @Test
    fun aCachedConfigShowsNoLoadingAndAFailedRefreshKeepsIt() {
        serveConfig()
        viewModel.loadConfig()
        awaitLoaded()
        Files.delete(data.resolve("config.json"))

        val next: MainViewModel = GlobalContext.get().get()
        next.loadConfig()
        assertEquals(State.CONTENT, next.state.get())
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(State.CONTENT, next.state.get())
    }
}
