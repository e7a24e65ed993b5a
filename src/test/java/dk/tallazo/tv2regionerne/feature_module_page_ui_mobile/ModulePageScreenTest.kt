/*
 * Copies frontpage.json into a temp directory, serves it through ApiServer on a free port, points
 * app.baseUrl at it, and shows the front page in a ModulePageFragment to check each row type.
 * showFrontPageUntil adds the fragment and polls, laying the root out tall on each pass so every
 * row binds. texts walks the view tree and collects its TextViews; most tests find a row by its
 * text and click the view that holds the listener. Navigation is recorded only after loading,
 * through recordNavigation. The theme tests compute contrast ratios, one test drives a
 * CarouselViewModel directly, and the last writes a second page file and waits for its rows.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import api.ApiServer
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import java.nio.file.Files
import java.nio.file.Path
import org.json.JSONObject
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
import unnamed.ThemeManager
import unnamed.firstVisibleItemPosition

/**
 * A ModulePageFragment in a plain activity, as a tab or an action shows it: its list binds the
 * front page's rows through the data-binding mappers, a tap on a row reaches the bus, and a laid
 * out list end loads the next page through the list's layout listener.
 */
@RunWith(RobolectricTestRunner::class)
class ModulePageScreenTest {
    /**
     * The directory the server reads from; a test may add files, as the last one adds
     * frontpage-2.json.
     */
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var fragment: ModulePageFragment

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        // Only the front page is copied, so any other file the page requests is absent unless a
        // test writes it.
        Files.copy(Path.of("stubs/api/data/frontpage.json"), data.resolve("frontpage.json"))
        // The screen size the rows measure with, as MainActivity registers it.
        val screen = PlayerPageController(Robolectric.buildActivity(Activity::class.java).get())
        loadKoinModules(module { single { screen } })
        // Port 0 lets the server pick a free port. The actual port is read back into app.baseUrl,
        // which must be set before any fragment loads.
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the next test's setUp sets the base URL for its own port.
        System.clearProperty("app.baseUrl")
    }

    /**
     * Collects depth-first, in tree order, with nested groups expanded in place. Buttons extend
     * TextView, so their labels are included; other views yield nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks before each pass and leaves any layout to the condition itself. Waits up to 10
     * seconds, idling the main looper and sleeping 20 ms between checks, then fails with "timed
     * out".
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Counts matches without case. In the last test, count("Traffic") == 2 means the row appears
     * once for each loaded page.
     */
    private fun count(text: String) = texts(fragment.requireView()).count { it.text.toString().equals(text, ignoreCase = true) }

    /** Shows the front page in a tall window, so that every row is laid out, until the condition holds. */
    private fun showFrontPageUntil(condition: () -> Boolean) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ModulePageFragment().apply { arguments = bundleOf("arg_page_url" to "frontpage") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The root is fetched once; each poll lays it out at 1080 by 20000 before checking, so the
        // list has bound every row.
        val root = fragment.requireView()
        await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            condition()
        }
    }

    /** Registers a navigator that records what reaches the bus. */
    private fun recordNavigation(): MutableList<NavDestination> {
        val sent = mutableListOf<NavDestination>()
        // Registered only once the page is shown, so destinations sent during loading are not
        // recorded.
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
        return sent
    }

    @Test
    fun thePageBindsItsRowsAndATapOnATileReachesTheBus() {
        showFrontPageUntil { count("Traffic") > 0 }

        val sent = recordNavigation()
        (texts(fragment.requireView()).first { it.text.toString().equals("Sport", ignoreCase = true) }.parent as View).performClick()
        assertTrue(sent.single() is TabDestination)
    }

    @Test
    fun theHeaderShowsTheLogoSettingsAndSearchTheFrontPageAsksForAndTheirTapsReachTheBus() {
        // The settings item becomes visible only when the page data asks for it, so waiting on it
        // waits for the header to bind.
        showFrontPageUntil { fragment.requireView().findViewById<Toolbar>(R.id.module_page_toolbar).menu.findItem(R.id.module_page_settings)?.isVisible == true }

        val sent = recordNavigation()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.module_page_logo).visibility)
        // performIdentifierAction runs the item's menu click handling without any toolbar touch.
        fragment.requireView().findViewById<Toolbar>(R.id.module_page_toolbar).menu.performIdentifierAction(R.id.module_page_settings, 0)
        val searchBar = fragment.requireView().findViewById<SearchBar>(R.id.module_page_search_bar)
        assertEquals(View.VISIBLE, searchBar.visibility)
        // Calls the bar's tap listener directly; the expected StartSearch action holds this same
        // bar.
        searchBar.tapListener!!.onClick(searchBar)
        assertEquals(listOf(Action.Settings, Action.StartSearch(searchBar)), sent.map { (it as TabDestination).action })
    }

    @Test
    fun theSearchBarsTextAndHintStandOutFromTheBarInTheLightAndTheDarkTheme() {
        showFrontPageUntil { fragment.requireView().findViewById<View>(R.id.module_page_search_bar) != null }
        val bar = fragment.requireView().findViewById<SearchBar>(R.id.module_page_search_bar)
        // The bar's own backgroundColors: #272727 in the light theme, #D8D8D8 in the dark one.
        for ((theme, background) in listOf(Theme.LIGHT to 0xFF272727.toInt(), Theme.DARK to 0xFFD8D8D8.toInt())) {
            bar.setBarTheme(theme)
            // calculateContrast returns a ratio from 1 to 21 against an opaque background. The
            // text must reach 4.5 and the hint 3.0 against the theme's bar colour.
            val text = ColorUtils.calculateContrast(bar.inputView.currentTextColor, background)
            val hint = ColorUtils.calculateContrast(bar.inputView.currentHintTextColor, background)
            assertTrue("text in $theme: contrast $text", text >= 4.5)
            assertTrue("hint in $theme: contrast $hint", hint >= 3.0)
        }
    }

    @Test
    fun aModuleHeaderShowsAboveItsRowsAndItsButtonSendsItsAction() {
        showFrontPageUntil { count("Sections") > 0 && count("See all") > 0 }

        val sent = recordNavigation()
        texts(fragment.requireView()).first { it.text.toString() == "See all" }.performClick()
        // Only the action's class is checked: a ModulePage, whatever URL it carries.
        assertEquals(Action.ModulePage::class, (sent.single() as TabDestination).action::class)
    }

    @Test
    fun theHeroBindsItsTitleAndATapSendsItsAction() {
        showFrontPageUntil { texts(fragment.requireView()).any { it.text.toString() == "LIVE Hero story" } }

        val sent = recordNavigation()
        (texts(fragment.requireView()).first { it.text.toString() == "LIVE Hero story" }.parent.parent as View).performClick()
        assertEquals(Action.Article::class, (sent.single() as TabDestination).action::class)
    }

    @Test
    fun aFeaturedTileBindsItsTitleAndATapSendsItsAction() {
        showFrontPageUntil { count("Featured story 3") > 0 }

        val sent = recordNavigation()
        (texts(fragment.requireView()).first { it.text.toString() == "Featured story 3" }.parent.parent as View).performClick()
        assertEquals("articles/3", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    /** The opaque colour the view lies on: the nearest background colour of it or its parents. */
    private fun backgroundOf(view: View): Int {
        val color = (view.background as? ColorDrawable)?.color
        if (color != null && android.graphics.Color.alpha(color) == 255) return color
        return backgroundOf(view.parent as View)
    }

    @Test
    fun aFeaturedTilesTitleAndSubtitleStandOutFromTheirBackgroundInTheLightAndTheDarkTheme() {
        // The theme is global in ThemeManager.INSTANCE, so finally resets it to LIGHT even when an
        // assertion fails, and later tests start in the light theme.
        try {
            for (theme in listOf(Theme.LIGHT, Theme.DARK)) {
                ThemeManager.INSTANCE.setPredefinedTheme(theme)
                // A fresh activity and fragment for each theme, so the rows bind with that theme's
                // colours.
                showFrontPageUntil { count("Featured story 3") > 0 }
                for (text in listOf("Featured story 3", "The subtitle of featured story 3")) {
                    val view = texts(fragment.requireView()).first { it.text.toString() == text }
                    val contrast = ColorUtils.calculateContrast(view.currentTextColor, backgroundOf(view))
                    // The title and the subtitle must each reach a ratio of at least 3.0.
                    assertTrue("$text in $theme: contrast $contrast", contrast >= 3.0)
                }
            }
        } finally {
            ThemeManager.INSTANCE.setPredefinedTheme(Theme.LIGHT)
        }
    }

    @Test
    fun aNewsListItemBindsItsTitleAndMediaAndATapSendsItsAction() {
        // The title text may carry more before "A news list item", so only its end is matched.
        showFrontPageUntil { texts(fragment.requireView()).any { it.text.endsWith("A news list item") } }

        val sent = recordNavigation()
        val row = texts(fragment.requireView()).first { it.text.endsWith("A news list item") }.parent.parent as ViewGroup
        // The row's first child is its MediaView, whose view model holds the image URL from the
        // page data.
        val media = row.getChildAt(0) as MediaView
        assertEquals(View.VISIBLE, media.visibility)
        assertEquals("http://127.0.0.1:8080/images/placeholder.png", media.viewModel?.imageUrl)
        row.performClick()
        assertEquals("articles/5", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    /**
     * Returns the view itself or its nearest ancestor that has a click listener, which is the
     * tappable item.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    @Test
    fun aHorizontalListItemBindsItsTextsAndItsTapAndInfoTapSendTheirActions() {
        showFrontPageUntil { count("Clip one") > 0 }

        val sent = recordNavigation()
        val title = texts(fragment.requireView()).first { it.text.toString() == "Clip one" }
        val item = clickable(title)
        assertTrue(texts(item).any { it.text.toString() == "The subtitle of clip one" && it.visibility == View.VISIBLE })
        assertTrue(texts(item).any { it.text.toString() == "2:10" && it.visibility == View.VISIBLE })
        // without a subtitle the second item hides its subtitle line
        val second = clickable(texts(fragment.requireView()).first { it.text.toString() == "Clip two" })
        // Clip two has no subtitle, so its subtitle line is GONE, not shown with empty text.
        assertEquals(View.GONE, second.findViewById<View>(R.id.horizontal_list_subtitle).visibility)
        item.performClick()
        // The info button has its own listener. sent[0] is the item's Article and sent[1] the info
        // action, in click order.
        item.findViewById<View>(R.id.horizontal_list_info).performClick()
        assertEquals("articles/7", ((sent[0] as TabDestination).action as Action.Article).url)
        assertEquals("About clip one", ((sent[1] as TabDestination).action as Action.Info).description)
    }

    @Test
    fun aVerticalMediaGridShowsItsItemsTwoToARowAndATapSendsItsAction() {
        showFrontPageUntil { count("Series three") > 0 }

        val sent = recordNavigation()
        // Each title's grandparent is the RecyclerView that holds one grid row. With two items per
        // row, items one and two share it and item three starts another.
        val rowOf = { text: String -> texts(fragment.requireView()).first { it.text.toString() == text }.parent.parent as RecyclerView }
        // === compares identity, so this checks for the very same row view.
        assertTrue(rowOf("Series one") === rowOf("Series two"))
        assertTrue(rowOf("Series one") !== rowOf("Series three"))
        clickable(texts(fragment.requireView()).first { it.text.toString() == "Series two" }).performClick()
        assertEquals("tv-series/den-store-dag", ((sent.single() as TabDestination).action as Action.TvSeries).url)
    }

    @Test
    fun aBannerBindsItsMediaAtItsAspectHeightAndATapSendsItsAction() {
        // A nullable lookup: until the banner row binds, the id is not found and the wait
        // continues.
        fun banner() = fragment.requireView().findViewById<MediaView?>(R.id.banner_media)
        showFrontPageUntil { banner()?.viewModel != null }

        val sent = recordNavigation()
        assertEquals("http://127.0.0.1:8080/images/placeholder.png", banner()!!.viewModel!!.imageUrl)
        // 1200x300: a quarter of the screen's width
        assertEquals(fragment.resources.displayMetrics.widthPixels / 4, banner()!!.layoutParams.height)
        (banner()!!.parent as View).performClick()
        assertEquals("https://example.com/", ((sent.single() as TabDestination).action as Action.WebView).url)
    }

    @Test
    fun thePageBannerShowsUnderTheHeaderAndATapSendsItsAction() {
        showFrontPageUntil { count("Roads") > 0 }

        val sent = recordNavigation()
        // module_page_banner is a slot under the header, outside the list. The banner is its first
        // child, which takes the tap.
        val slot = fragment.requireView().findViewById<ViewGroup>(R.id.module_page_banner)
        assertEquals(View.VISIBLE, slot.visibility)
        assertTrue(texts(slot).any { it.text.startsWith("The E45 is closed") })
        slot.getChildAt(0).performClick()
        assertEquals("articles/1", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    @Test
    fun reselectingTheTabScrollsAScrolledPageBackToItsTopFirst() {
        showFrontPageUntil { count("Traffic") > 0 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out at 1080 by 600, short enough that scrolling to the end pushes the
        // first rows off screen, and returns the first visible position.
        val first = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            list.firstVisibleItemPosition()
        }
        // scrollToPosition takes effect on the next layout, which first() performs.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(first() > 1)

        // handleBack on a scrolled page brings position 0 back to the top.
        fragment.handleBack()
        assertEquals(0, first())
    }

    private fun text(value: String) = texts(fragment.requireView()).firstOrNull { it.text.toString() == value }

    @Test
    fun theTickerBindsItsTitleAndItemsAndATapOnAnItemSendsItsAction() {
        showFrontPageUntil { text("A ticker item") != null }

        val sent = recordNavigation()
        assertTrue(text("JUST NOW") != null && text("A ticker item without an action") != null)
        // The item's first sibling in its parent is its time label.
        assertEquals("09:30", ((text("A ticker item")!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        (text("A ticker item")!!.parent as View).performClick()
        (text("A ticker item without an action")!!.parent as View).performClick()
        // Two taps but one destination: the item without an action sends nothing, so single()
        // holds.
        assertEquals("articles/7", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    @Test
    fun theCarouselBindsItsPagesAndATapOnAPageSendsItsAction() {
        showFrontPageUntil { text("Carousel story 1") != null }

        val sent = recordNavigation()
        assertTrue(text("The first story of the carousel") != null)
        (text("Carousel story 1")!!.parent.parent.parent as View).performClick()
        assertEquals("articles/8", ((sent.single() as TabDestination).action as Action.Article).url)
    }

    @Test
    fun onlyTheSelectedCarouselPageDrivesTheIndicatorsAndAutoScrollWhichStopWhileItsMediaPlays() {
        val media = Media.Image("http://127.0.0.1:8080/images/placeholder.png", null)
        // Two image-only items give one selected page and one unselected page.
        val items = listOf(1, 2).map { ModuleBody.Carousel.CarouselItem("Story $it", null, null, media, null, null, null) }
        val carousel = CarouselViewModel(ModuleBody.Carousel(5000L, items), Style(Theme.LIGHT))
        // Page 0 becomes current; the indicator shows while nothing plays.
        carousel.selectPage(0)
        assertTrue(carousel.indicatorVisible.get())

        // Selects page 1 through the same callback the pager uses.
        carousel.pageChangeCallback.onPageSelected(1)
        // Page 0 playing has no effect because it is no longer selected, so the indicator stays
        // visible.
        carousel.items[0].playingState.emit(true)
        assertTrue(carousel.indicatorVisible.get())
        // Only the selected page playing hides the indicator, and the current page stays at 1.
        carousel.items[1].playingState.emit(true)
        assertFalse(carousel.indicatorVisible.get())
        assertEquals(1, carousel.currentPage)
    }

    @Test
    fun aListWhoseEndIsLaidOutLoadsTheNextPage() {
        // The second page is the front page without its pagination object, so paging ends after
        // it. Its rows repeat the first page's rows, which is why Traffic appears twice.
        val next = JSONObject(Files.readString(Path.of("stubs/api/data/frontpage.json")))
        next.getJSONObject("sectionList").remove("pagination")
        Files.writeString(data.resolve("frontpage-2.json"), next.toString())

        // Two Traffic texts show the second page's rows were appended. The tall layout on each
        // poll puts the list's end on screen, and that triggers the load.
        showFrontPageUntil { count("Traffic") == 2 }
    }
}
