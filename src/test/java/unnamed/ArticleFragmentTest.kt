/*
 * Robolectric tests of ArticleFragment against a local ApiServer that serves article 1. setUp
 * starts the server on a free port over an empty temporary folder and sets app.baseUrl. Each test
 * then decides what the server can return, usually through serveArticle, before open adds a new
 * fragment to a fresh activity; a test that skips this step gets a failed load. Tests poll with
 * awaitMain until the seven rows exist and read them through rows, texts and the tree-search
 * helpers. Other tests drive the fragment's viewModel, its back handling or its activity lifecycle
 * instead.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import api.ApiServer
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The article page as the router opens it (a new instance with the argument arg_article_path) in a
 * plain activity, against the API stand-in: the stand-in's article shows its header row (with
 * its author), its text blocks (HTML with the article's heading, list and link spans), its quote and its table (its other blocks have no row yet), under a screen-wide image header
 * that leaves the rows in sight when the config asks for the immersive header, else under the
 * media with its height; its texts stand out from their background in either theme; back scrolls a scrolled article to its top; an article that can't be loaded shows the error
 * pane, whose retry loads it.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var fragment: ArticleFragment

    @Before
    fun setUp() {
        // The articles folder exists but starts empty; the server has no article file to give
        // until serveArticle or a test writes articles/1.json.
        data = Files.createTempDirectory("api")
        Files.createDirectories(data.resolve("articles"))
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * Files.copy without REPLACE_EXISTING throws if the file is already there, so a test may call
     * this at most once; setUp's fresh folder makes that hold.
     */
    private fun serveArticle() = Files.copy(Path.of("stubs/api/data/articles/1.json"), data.resolve("articles/1.json"))

    /**
     * Each call builds a new activity and a new fragment and overwrites the fragment field, so
     * after a second open the helpers read the newest page. The controller is returned for tests
     * that drive the lifecycle further.
     */
    private fun open(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        fragment = ArticleFragment::class.java.newInstance()
        (fragment as Fragment).arguments = bundleOf("arg_article_path" to "articles/1")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller
    }

    /** The visible texts of each row of the article's list. */
    private fun rows(): List<List<String>> {
        // Goes through findList, which lays the list out again on each call, so polling rows()
        // sees rows bound since the previous poll.
        val list = findList(fragment.requireView().findViewById(R.id.recyclerView))!!
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search that returns the first Toolbar found, or null when the tree holds none;
     * mediaView and textView below search the same way for their own types.
     */
    private fun toolbar(view: View): Toolbar? = view as? Toolbar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbar(group.getChildAt(it)) } }

    private fun mediaView(view: View): MediaView? = view as? MediaView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mediaView(group.getChildAt(it)) } }

    @Test
    fun theArticleShowsItsHeaderTextBlocksAndQuote() {
        serveArticle()
        open()
        // Seven rows: the header, two text blocks, the quote, then the table's title and its two
        // rows, which the table test reads at indices 4 to 6.
        awaitMain { rows().size == 7 }

        // take(5) checks only the header's first five texts, so any further texts in that row
        // don't affect this assertion.
        assertEquals(listOf("LIVE", "Hero story", "The short version of the hero story.", "Anna Jensen", "anna.jensen@example.com"), rows()[0].take(5))
        assertEquals(listOf("The first paragraph of the hero story."), rows()[1])
        assertTrue(rows()[2].single().startsWith("The second paragraph, with bold text."))
        assertEquals(listOf("It was a long night.", "A witness"), rows()[3])
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        // The media header holds the article's image; the toolbar its kicker and headline.
        val header = fragment.requireView().findViewById<MediaCollectionView>(R.id.media_container)
        assertEquals(1, header.viewModel!!.items.size)
        assertEquals("LIVE Hero story", toolbar(fragment.requireView())!!.title)
        // The media has the room of its 16:9 height under the toolbar, above the rows
        val media = mediaView(header)!!
        // Both checks are lower bounds: the media is at least collapsedHeight tall, and the rows'
        // collapsedOffset is at least the media's height.
        assertTrue(media.layoutParams.height >= ScreenUtils.collapsedHeight())
        assertTrue(fragment.viewModel.articleState.collapsedOffset >= media.layoutParams.height)
    }

    /** The opaque colour the view lies on: the nearest background colour of it or its parents. */
    private fun backgroundOf(view: View): Int {
        // Only a fully opaque ColorDrawable counts, because ColorUtils.calculateContrast throws on
        // a translucent background; any other background, or a translucent colour, sends the
        // search up to the parent.
        val color = (view.background as? ColorDrawable)?.color
        if (color != null && android.graphics.Color.alpha(color) == 255) return color
        return backgroundOf(view.parent as View)
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theArticlesTextsStandOutFromTheirBackgroundInTheLightAndTheDarkTheme() {
        serveArticle()
        try {
            // The theme is set before each open, and the finally block puts LIGHT back even when
            // an assertion fails, since ThemeManager.INSTANCE is shared by all tests.
            for (theme in listOf(Theme.LIGHT, Theme.DARK)) {
                ThemeManager.INSTANCE.setPredefinedTheme(theme)
                open()
                awaitMain { rows().size == 7 }
                val list = findList(fragment.requireView().findViewById(R.id.recyclerView))!!
                for (text in listOf("Hero story", "The short version of the hero story.", "The first paragraph of the hero story.")) {
                    // first throws NoSuchElementException if no TextView has exactly that text,
                    // which fails the test just as low contrast would.
                    val view = textViews(list).first { it.text.toString() == text }
                    // calculateContrast gives a ratio from 1 (same colour) to 21 (black on white).
                    // Each of the three texts must reach 3.0, and the failure message names the
                    // text, the theme and the ratio that fell short.
                    val contrast = ColorUtils.calculateContrast(view.currentTextColor, backgroundOf(view))
                    assertTrue("$text in $theme: contrast $contrast", contrast >= 3.0)
                }
            }
        } finally {
            ThemeManager.INSTANCE.setPredefinedTheme(Theme.LIGHT)
        }
    }

    @Test
    fun aTableShowsItsTitleThenARowOfCellsPerTableRow() {
        serveArticle()
        open()
        awaitMain { rows().size == 7 }

        // subList(4, 7) takes indices 4, 5 and 6: the table's title, its header row and its one
        // data row, with each row's cells as separate texts.
        assertEquals(listOf(listOf("Results"), listOf("Team", "Points"), listOf("Home", "3")), rows().subList(4, 7))
        val list = findList(fragment.requireView().findViewById(R.id.recyclerView))!!
        // Child 0 of row 5 is the first header cell and child 0 of row 6 the first data cell; the
        // header cell must be bold and the data cell plain.
        val header = (list.getChildAt(5) as ViewGroup).getChildAt(0) as TextView
        val cell = (list.getChildAt(6) as ViewGroup).getChildAt(0) as TextView
        assertEquals(Typeface.DEFAULT_BOLD to Typeface.DEFAULT, header.typeface to cell.typeface)
    }

    @Test
    fun anHtmlBlockGivesItsHeadingListItemAndLinkTheArticlesSpans() {
        serveArticle()
        open()
        awaitMain { rows().size == 7 }
        val list = findList(fragment.requireView().findViewById(R.id.recyclerView))!!
        // Row 2 is the HTML block; textView finds its first TextView, whose text carries the spans
        // the fragment applied.
        val text = textView(list.getChildAt(2))!!.text as android.text.Spanned

        // Returns the trimmed text a span covers, so whitespace and line breaks at its edges don't
        // matter; a span over nothing but a line break gives the empty string.
        fun covered(span: Any) = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim()
        // The heading, then the small size of the line break after it
        assertEquals(listOf("Background", ""), text.getSpans(0, text.length, CustomTypefaceSpan::class.java).map(::covered))
        assertEquals(listOf("The first point"), text.getSpans(0, text.length, CustomBulletSpan::class.java).map(::covered))
        val link = text.getSpans(0, text.length, LinkSpan::class.java).single()
        // The link's url is compared with a fixed address, not one built from server.port().
        assertEquals("the station" to "http://127.0.0.1:8080/", covered(link) to link.url)
        // The text must end right after the link's sentence, with no characters following it.
        assertTrue(text.endsWith("the station."))
    }

    private fun textView(view: View): TextView? = view as? TextView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it)) } }

    @Test
    fun backScrollsAScrolledArticleBackToItsTop() {
        serveArticle()
        open()
        awaitMain { rows().size == 7 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measures and lays out the list in a 1080 by 300 frame and returns the first child's top.
        // That is 0 at rest; after scrollBy(0, 200) the same row sits 200 px above the frame,
        // giving -200, provided the row is taller than 200 px.
        val top = { list.measure(exactly(1080), exactly(300)); list.layout(0, 0, 1080, 300); list.getChildAt(0).top }
        top()
        list.scrollBy(0, 200)
        assertEquals(-200, top())

        // The scroll back may run as an animation, so the looper is advanced 50 times by 20 ms,
        // one second of clock time, before the check.
        fragment.handleBack()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertEquals(0, top())
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun underTheImmersiveHeaderAnImageArticleHasAScreenWideImageHeader() {
        // The stand-in's config turns the immersive header on, as the app runs.
        Files.copy(Path.of("stubs/api/data/config.json"), data.resolve("config.json"))
        // ConfigComponent comes from the global Koin context. loadConfig runs on subscribe, and
        // awaitMain waits until cachedConfig holds the result, so the config is in place before
        // the page opens.
        val config = GlobalContext.get().get<ConfigComponent>()
        config.loadConfig().subscribe()
        awaitMain { config.cachedConfig() != null }
        serveArticle()
        open()
        awaitMain { rows().size == 7 }

        val header = fragment.requireView().findViewById<MediaCollectionView>(R.id.media_container).viewModel!!
        assertTrue(header.items.single() is MediaCollectionView.ImageItem)
        // topOffset equals the screen width; with the media's height below also equal to that
        // width, the image header is a square as wide as the screen.
        assertEquals(ScreenUtils.screen().width, header.topOffset)
        assertTrue(fragment.viewModel.articleState.isStickyEnabled)
        // Laid out, the sticky header keeps to its square and leaves the rows below it in sight
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A zero onScrolled call runs the header's scroll handling without moving the list; the
        // height checks below read what results.
        fragment.viewModel.articleState.scrollListener.onScrolled(list, 0, 0)
        val media = fragment.requireView().findViewById<View>(R.id.media_container)
        assertEquals(ScreenUtils.screen().width, media.layoutParams.height)
        assertTrue(fragment.viewModel.articleState.collapsedOffset >= media.layoutParams.height)
    }

    @Test
    fun aStoppedArticleLeavesTheHeaderVideoItPausedStopped() {
        serveArticle()
        val controller = open()
        awaitMain { rows().size == 7 }
        // The video that onPause's releasePlayers remembers as the one that was playing
        val video = MediaView.create(Media.Video("http://localhost/videos/a.mp4", "http://localhost/images/a.png", null, null), hasPlayer = true)
        fragment.viewModel.articleState.viewState.get()!!.selectedViewModel = video

        controller.pause().stop()
        assertFalse(video.playingFlag)
    }

    @Test
    fun anImageWithoutASourceInAnHtmlBlockLeavesTheArticleShowing() {
        val article = Files.readString(Path.of("stubs/api/data/articles/1.json"))
        // Puts an img tag with no src before every h3 in the served copy; the file is written
        // straight into the data folder, so serveArticle isn't used here.
        Files.writeString(data.resolve("articles/1.json"), article.replace("<h3>", "<img><h3>"))
        open()
        // Waits for any state but LOADING plus at least one row, so an error state also ends the
        // wait, and the CONTENT check below then fails instead of timing out.
        awaitMain { fragment.viewModel.state.get() != State.LOADING && rows().isNotEmpty() }

        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        assertTrue(rows()[2].single().startsWith("The second paragraph, with bold text."))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheArticle() {
        // No article file exists before open, so the first load fails and the error pane shows.
        open()
        awaitMain { fragment.viewModel.state.get() == State.ERROR }

        // The file is written only after the error state is reached, so the retry, and not the
        // first load, is what finds it.
        serveArticle()
        fragment.requireView().findViewById<View>(R.id.retry_button).performClick()
        awaitMain { rows().isNotEmpty() }
        assertEquals(State.CONTENT, fragment.viewModel.state.get())
        assertTrue(rows()[0].contains("Hero story"))
    }
}
