/*
 * Resolves PlayerPageSource from the app's Koin context and fetches player pages from a local
 * ApiServer. The tests check the fields mapped into ArticleItemData and how failures surface.
 * fetch subscribes once and pumps the main looper until a value or an error arrives, or ten
 * seconds pass. It returns both as a pair, so a test can assert whichever side it expects. Only
 * player-pages/1 is copied in; other pages are written by a test or left missing.
 */
package dk.tallazo.tv2regionerne.feature_player_page_ui_mobile

import android.os.Looper
import api.ApiServer
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleItemData
import unnamed.PlayerPageSource

/**
 * The player page's data as MobileApp wires it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageDataTest {
    private lateinit var server: ApiServer
    private lateinit var data: Path

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        Files.createDirectories(data.resolve("player-pages"))
        Files.copy(Path.of("stubs/api/data/player-pages/1.json"), data.resolve("player-pages/1.json"))
        // No base URL property is needed here, since every fetch passes a full URL with the
        // server's port.
        server = ApiServer.start(0, data)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns (null, null) if neither a page nor an error arrived within ten seconds.
     */
    private fun fetch(url: String): Pair<ArticleItemData?, Throwable?> {
        var page: ArticleItemData? = null
        var error: Throwable? = null
        GlobalContext.get().get<PlayerPageSource>().fetchPlayerPage(url).subscribe({ page = it }, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (page == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return page to error
    }

    @Test
    fun fetchesThePageOfTheActionUrlWithItsMetadata() {
        val (page, _) = fetch("http://127.0.0.1:${server.port()}/player-pages/1")

        assertEquals("Evening news", page!!.title)
        assertEquals("http://127.0.0.1:8080/videos/evening-news.m3u8", page.videoUrl)
        assertEquals("2026-12-13T18:30", page.date.toString())
        assertEquals("News", page.link.label)
        // playFrom is in seconds; the activity test expects the player at 30_000 ms for this
        // value.
        assertEquals(30, page.playFrom)
        // The page's own section list, mapped along with the video fields; this page has exactly
        // one section.
        assertEquals("related", page.sectionList.sections.single().id)
    }

    @Test
    fun aPageWithoutVideoUrlOrAMissingPageFails() {
        // Valid JSON with a title but no videoUrl, so the mapping itself fails rather than the
        // request.
        Files.writeString(data.resolve("player-pages/2.json"), """{"title": "No video"}""")

        val (noVideo, videoError) = fetch("http://127.0.0.1:${server.port()}/player-pages/2")
        val (missing, missingError) = fetch("http://127.0.0.1:${server.port()}/player-pages/3")

        assertEquals(null, noVideo)
        // The error message names the missing field.
        assertTrue(videoError.toString(), videoError!!.message!!.contains("videoUrl"))
        assertEquals(null, missing)
        // 3.json never exists, so the server answers 404 and the error's text carries that status
        // code.
        assertTrue(missingError.toString(), missingError.toString().contains("404"))
    }
}
