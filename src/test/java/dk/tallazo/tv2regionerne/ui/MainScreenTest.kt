/*
 * Starts MainActivity with Robolectric against an ApiServer whose data directory is empty until
 * serveConfig copies in config.json. Tests wait for MainViewModel to leave State.LOADING, then
 * check the state, the tab bar, the pager, the retry button, the Lottie tab icon's tint and the
 * tab bar's background. They also drive the app from outside through Analytics, ThemeStore,
 * ConfigComponent and a configuration change. A test can withhold or delete the config to produce
 * State.ERROR, or to check that a cached config survives a failed refresh.
 */
package dk.tallazo.tv2regionerne.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import api.ApiServer
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.None
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Some
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.Analytics
import unnamed.ColorPair
import unnamed.ConfigComponent
import unnamed.ModulePageFragment
import unnamed.PlayerPageController
import unnamed.TabDestination
import unnamed.ThemeColors
import unnamed.ThemeStore
import unnamed.awaitMain

/**
 * The main screen as the launcher starts it: MainActivity with its view model from Koin, the
 * config from the API stand-in, the tab bar over the pager and the loading/error/content switcher.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // The directory starts empty, so a test that skips serveConfig gets a failed config load.
        data = Files.createTempDirectory("api")
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun serveConfig() =
        Files.copy(Path.of("stubs/api/data/config.json"), data.resolve("config.json"))

    /**
     * setup() drives the activity through create, start and resume, so the view model's config
     * load has begun when launch returns.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until the view model leaves the loading state, or 10 s pass. */
    private fun awaitLoaded(viewModel: MainViewModel) {
        val end = System.currentTimeMillis() + 10_000
        // The do-while idles at least once before it reads the state, so the load has had a chance
        // to start before the check.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.state.get() == State.LOADING && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launchShowsOneTabPerConfigTabUpToFiveAndATabMovesThePager() {
        serveConfig()
        val activity = launch()
        awaitLoaded(activity.viewModel)

        assertEquals(State.CONTENT, activity.viewModel.state.get())
        val tabs = activity.binding.tabLayout
        // The sample config yields exactly these five tabs, in this order.
        assertEquals(
            listOf("Front page", "Video", "Regions", "Web", "Search"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config_prefs_file", 0)
        // Loading the config stores its anonymous user id in "config_prefs_file".
        assertEquals("anon-1", prefs.getString("anonymous_user_id", null))

        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the tab at index 2 moves the pager to the same index.
        assertEquals(2, activity.binding.viewPager.currentItem)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTabsLottieIconTakesTheNeutralTintOfTheTabBarsTheme() {
        serveConfig()
        val activity = launch()
        awaitLoaded(activity.viewModel)
        val tabs = activity.binding.tabLayout
        // The Video tab's icon is the Lottie animation res/raw/tab_video (its square in a layer
        // named "neutral").
        val icon = (tabs.getTabAt(1)!!.customView as ViewGroup).getChildAt(0) as TintedLottieView
        // The Lottie composition loads asynchronously, so the drawable is drawn only after the
        // composition is set, or after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (icon.composition == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        fun centre(): Int {
            // The drawable is drawn into a 48×48 bitmap, and the pixel at (24, 24) falls inside
            // the animation's square.
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
            icon.drawable.setBounds(0, 0, 48, 48)
            icon.drawable.draw(Canvas(bitmap))
            return bitmap.getPixel(24, 24)
        }

        // The unselected Video tab has the dark neutral tint, and selecting it switches the icon
        // to the light neutral tint.
        assertEquals(ThemeColors.darkNeutralColor(), centre())
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThemeColors.lightNeutralColor(), centre())
    }

    @Test
    fun withoutTheApiTheErrorShowsAndRetryLoadsOnceItIsBack() {
        // With no config.json served, the first load ends in State.ERROR.
        val activity = launch()
        awaitLoaded(activity.viewModel)
        assertEquals(State.ERROR, activity.viewModel.state.get())

        serveConfig()
        activity.findViewById<android.view.View>(dk.tallazo.tv2regionerne.R.id.retry_button).performClick()
        awaitLoaded(activity.viewModel)
        assertEquals(State.CONTENT, activity.viewModel.state.get())
        // The retry loads the config that is now served, giving the five tabs of the sample.
        assertEquals(5, activity.binding.tabLayout.tabCount)
    }

    @Test
    fun aRetryThatFailsAgainShowsTheErrorAgain() {
        val activity = launch()
        awaitLoaded(activity.viewModel)

        // The config is still missing, so the retry fails. The error state returns with the retry
        // button shown again.
        activity.findViewById<android.view.View>(dk.tallazo.tv2regionerne.R.id.retry_button).performClick()
        awaitLoaded(activity.viewModel)
        assertEquals(State.ERROR, activity.viewModel.state.get())
        assertTrue(activity.findViewById<android.view.View>(dk.tallazo.tv2regionerne.R.id.retry_button).isShown)
    }

    @Test
    fun aStartWhoseFetchedConfigEqualsTheCachedOneShowsItsTabs() {
        serveConfig()
        // The config is fetched and cached through ConfigComponent before the activity exists. The
        // activity's own fetch then returns the same config.
        val config = GlobalContext.get().get<ConfigComponent>()
        config.loadConfig().subscribe()
        awaitMain { config.cachedConfig() != null }

        val activity = launch()
        awaitMain { activity.binding.tabLayout.tabCount == 5 }
    }

    @Test
    fun aRecreatedMainScreenRegistersItsOwnScreenSize() {
        serveConfig()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The rows of the first screen have measured with it
        val portrait = GlobalContext.get().get<PlayerPageController>().screenWidth
        // "+land" switches the qualifiers to landscape, so the recreated activity gets a different
        // display width.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()

        val width = controller.get().resources.displayMetrics.widthPixels
        assertTrue(width != portrait)
        // After recreation, PlayerPageController holds the new activity's width, not the portrait
        // one.
        assertEquals(width, GlobalContext.get().get<PlayerPageController>().screenWidth)
    }

    @Test
    fun anActionForAnotherTabSelectsThatTabThenOpensItsPageThere() {
        serveConfig()
        val activity = launch()
        awaitLoaded(activity.viewModel)

        // The action names the "video" tab and the "frontpage-2" page.
        Analytics.send(TabDestination(Action.ModulePage("video", "frontpage-2", Theme.DARK)))
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is the Video tab, so the pager moves there first.
        assertEquals(1, activity.binding.viewPager.currentItem)
        val opened = activity.currentFragmentManager()!!.fragments.filterIsInstance<ModulePageFragment>()
        // Exactly one ModulePageFragment is open in the current fragment manager, and its
        // "arg_page_url" argument is "frontpage-2".
        assertEquals(listOf("frontpage-2"), opened.map { it.requireArguments().getString("arg_page_url") })
    }

    @Test
    fun aCachedConfigShowsNoLoadingAndAFailedRefreshKeepsIt() {
        serveConfig()
        // This view model is resolved directly from Koin with no activity, and its first load
        // fills the cache.
        val viewModel: MainViewModel = GlobalContext.get().get()
        viewModel.loadConfig()
        awaitLoaded(viewModel)
        // With the file deleted, every later fetch of the config fails.
        Files.delete(data.resolve("config.json"))

        val next: MainViewModel = GlobalContext.get().get()
        next.loadConfig()
        // The second view model reports State.CONTENT immediately after loadConfig, before any
        // looper work, so the cache is shown with no loading state.
        assertEquals(State.CONTENT, next.state.get())
        // Running the looper for 2 s lets the failed refresh come back, and the state must stay
        // CONTENT.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(State.CONTENT, next.state.get())
    }

    @Test
    fun theTabBarTakesThePagesOwnColourPairAndThePlaceholderWithoutOne() {
        serveConfig()
        val activity = launch()
        awaitLoaded(activity.viewModel)
        val tabs = activity.binding.tabLayout
        // The background before any publish is the placeholder colour that None must restore.
        val placeholder = (tabs.background as ColorDrawable).color

        // Publishing a ColorPair recolours the tab bar, and RED makes the change unmistakable.
        ThemeStore.publish(Some(ColorPair(Color.RED, Color.RED)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.RED, (tabs.background as ColorDrawable).color)

        ThemeStore.publish(None)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(placeholder, (tabs.background as ColorDrawable).color)
    }
}
