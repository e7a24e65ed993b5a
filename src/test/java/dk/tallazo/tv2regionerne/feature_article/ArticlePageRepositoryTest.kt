/*
 * Tests ArticlePageRepository against a local ApiServer that serves JSON files from a fresh
 * temporary folder. The Retrofit service is built from the Moshi and OkHttpClient that Koin
 * provides. Each test calls loadPage, waits for the observable to finish, and then checks one of
 * three things: the parsed page, what the cache gives on a second load, or that a malformed page
 * leaves no cache entry.
 */
package dk.tallazo.tv2regionerne.feature_article

import api.ApiServer
import com.squareup.moshi.Moshi
import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ArticlePage
import unnamed.ArticlePageRepository
import unnamed.ArticleService

/**
 * The article data against the API stand-in: the sample article parsed into the
 * page the screen shows, the page cache by path, and a failed load. The service gets the app's
 * Moshi (with the article content adapter factory of the article's Koin module) and HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlePageRepositoryTest {
    private lateinit var data: Path
    private lateinit var server: ApiServer
    private lateinit var repository: ArticlePageRepository

    @Before
    fun setUp() {
        // Schedulers.trampoline runs work scheduled on the Android main thread at once on the
        // calling thread, so the results arrive without a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        data = Files.createTempDirectory("api")
        // Requests for articles/1 are served from articles/1.json. Copying the sample into this
        // folder lets tests delete or add pages without touching the sample under stubs.
        Files.createDirectories(data.resolve("articles"))
        Files.copy(Path.of("stubs/api/data/articles/1.json"), data.resolve("articles/1.json"))
        server = ApiServer.start(0, data)
        // Koin is already running, started during the application's start-up, so the app's own
        // Moshi and client come from it.
        val koin = GlobalContext.get()
        val moshi = koin.get<Moshi>()
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.port()}/")
            .client(koin.get<OkHttpClient>())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        repository = ArticlePageRepository(retrofit.create(ArticleService::class.java))
    }

    @After
    fun tearDown() {
        server.stop()
        RxAndroidPlugins.reset()
    }

    /**
     * awaitDone waits up to 10 s for completion or an error and does not fail on timeout; the
     * assertions that follow do the checking.
     */
    private fun load(path: String) = repository.loadPage(path, 360, 400).test().awaitDone(10, TimeUnit.SECONDS)

    @Test
    fun theSampleArticleBecomesThePageWithItsBlocks() {
        // single() fails unless exactly one page was emitted; with nothing cached, the first load
        // yields only the server's page.
        val page = load("articles/1").assertComplete().values().single()
        val article = page.article
        assertEquals("LIVE", article.kicker)
        assertEquals("Hero story", article.headline)
        assertEquals(listOf("anna.jensen@example.com"), article.authors.map { it.name })
        assertEquals(
            listOf(
                ArticleContent.PlainText("p1", "The first paragraph of the hero story."),
                ArticleContent.HtmlText("p2", "<p>The second paragraph, with <b>bold</b> text.</p><h3>Background</h3><ul><li>The first point</li></ul><p>More on <a href=\"http://127.0.0.1:8080/\">the station</a>.</p>"),
                ArticleContent.Quote("q1", "It was a long night.", "A witness")
            ),
            article.contents.take(3)
        )
        val table = (article.contents[3] as ArticleContent.TableContent).table
        assertEquals(ArticleContent.TableContent.TableCellStyle.HEADER, table.rows[0].cells[0].style)
        assertEquals(null, table.rows[1].cells[0].style)
        // A block of a type the app doesn't know doesn't fail the article.
        assertEquals(ArticleContent.Unsupported, article.contents[4])
    }

    @Test
    fun aLoadedPageComesFirstFromTheCacheOfItsPathThenFromTheServer() {
        val first = load("articles/1").values().single()
        // Removing the file makes the next request for this path fail, so any page it emits comes
        // from the cache.
        Files.delete(data.resolve("articles/1.json"))

        // The cached page shows at once; the failed refresh follows it.
        load("articles/1").assertValues(first).assertError(HttpException::class.java)
        // Another path has nothing cached.
        load("articles/2").assertNoValues().assertError { (it as HttpException).code() == 404 }
    }

    @Test
    fun aBrokenPageFailsTheLoadAndIsNotCached() {
        Files.writeString(data.resolve("articles/5.json"), """{"article": {"id": "5"}}""")
        // The JSON parses, but the article holds only an id, too little to build a page, so the
        // load ends in an error.
        load("articles/5").assertNoValues().assertError(Exception::class.java)
        // articleCache is keyed by path, and a failed load adds no entry.
        assertEquals(emptySet<String>(), repository.articleCache.keys)
    }
}
