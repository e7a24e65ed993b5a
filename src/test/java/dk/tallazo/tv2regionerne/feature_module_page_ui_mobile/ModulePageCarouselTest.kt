package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import api.ApiServer
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.CarouselViewModel
import unnamed.ModulePageFragment
import unnamed.NavDestination
import unnamed.Navigator
import unnamed.PlayerPageController
import unnamed.TabDestination

/**
 * The front page's carousel and ticker rows in a ModulePageFragment, as ModulePageScreenTest shows
 * the page: each row binds its items from the stand-in and a tap on an item reaches the bus.
 */
@RunWith(RobolectricTestRunner::class)
class ModulePageCarouselTest {
    private lateinit var server: ApiServer
    private lateinit var fragment: ModulePageFragment

    @Before
    fun setUp() {
        val data = Files.createTempDirectory("api")
        Files.copy(Path.of("stubs/api/data/frontpage.json"), data.resolve("frontpage.json"))
        val screen = PlayerPageController(Robolectric.buildActivity(Activity::class.java).get())
        loadKoinModules(module { single { screen } })
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(value: String) = texts(fragment.requireView()).firstOrNull { it.text.toString() == value }

    /** Shows the front page in a tall window until a view shows the text, and records the bus from then on. */
    private fun showFrontPageUntil(value: String): MutableList<NavDestination> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ModulePageFragment().apply { arguments = bundleOf("arg_page_url" to "frontpage") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            Thread.sleep(20)
        } while (text(value) == null && System.currentTimeMillis() < end)
        assertTrue("no $value", text(value) != null)
        val sent = mutableListOf<NavDestination>()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        return sent
    }

    @Test
    fun theTickerBindsItsTitleAndItemsAndATapOnAnItemSendsItsAction() {
        val sent = showFrontPageUntil("A ticker item")

        assertTrue(text("JUST NOW") != null && text("A ticker item without an action") != null)
        assertEquals("09:30", ((text("A ticker item")!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        (text("A ticker item")!!.parent as View).performClick()
        (text("A ticker item without an action")!!.parent as View).performClick()
        assertEquals("articles/7", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    @Test
    fun theCarouselBindsItsPagesAndATapOnAPageSendsItsAction() {
        val sent = showFrontPageUntil("Carousel story 1")

        assertTrue(text("The first story of the carousel") != null)
        (text("Carousel story 1")!!.parent.parent.parent as View).performClick()
        assertEquals("articles/8", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    @Test
    fun onlyTheSelectedPageDrivesTheIndicatorsAndAutoScrollWhichStopWhileItsMediaPlays() {
        val media = Media.Image("http://127.0.0.1:8080/images/placeholder.png", null)
        val items = listOf(1, 2).map { ModuleBody.Carousel.CarouselItem("Story $it", null, null, media, null, null, null) }
        val carousel = CarouselViewModel(ModuleBody.Carousel(5000L, items), Style(Theme.LIGHT))
        carousel.selectPage(0)
        assertTrue(carousel.indicatorVisible.get())

        carousel.pageChangeCallback.onPageSelected(1)
        carousel.items[0].playingState.emit(true)
        assertTrue(carousel.indicatorVisible.get())
        carousel.items[1].playingState.emit(true)
        assertFalse(carousel.indicatorVisible.get())
        assertEquals(1, carousel.currentPage)
    }
}
