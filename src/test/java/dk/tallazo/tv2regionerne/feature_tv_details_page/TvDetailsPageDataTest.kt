package dk.tallazo.tv2regionerne.feature_tv_details_page

import android.os.Looper
import api.ApiServer
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NewsBroadcastRepository
import unnamed.TvDetailsPage

/**
 * The news broadcast repository as MobileApp wires it, against the API stand-in: a path is
 * fetched once, and later loads of it come from the cache even when the API no longer has it.
 */
@RunWith(RobolectricTestRunner::class)
class TvDetailsPageDataTest {
    private lateinit var server: ApiServer
    private lateinit var data: Path

    @Before
    fun setUp() {
        data = Files.createTempDirectory("api")
        Files.createDirectories(data.resolve("news-broadcasts"))
        Files.copy(Path.of("stubs/api/data/news-broadcasts/evening-news.json"), data.resolve("news-broadcasts/evening-news.json"))
        server = ApiServer.start(0, data)
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun load(repository: NewsBroadcastRepository, path: String): Result<TvDetailsPage> {
        var result: Result<TvDetailsPage>? = null
        repository.getPage(path).subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun aBroadcastIsCachedByItsPath() {
        val repository = GlobalContext.get().get<NewsBroadcastRepository>()
        val first = load(repository, "news-broadcasts/evening-news").getOrThrow()
        assertEquals(listOf("Latest", "Earlier"), first.tabs.map { it.title })
        assertEquals("Every day at 19.30", first.summary)

        Files.delete(data.resolve("news-broadcasts/evening-news.json"))
        assertEquals("Evening news", load(repository, "news-broadcasts/evening-news").getOrThrow().title)
        // Another path is not answered from the cache.
        assertEquals(true, load(repository, "news-broadcasts/other").isFailure)
    }
}
