/*
 * Feeds Firebase messaging intents to FirebaseCloudMessagesService and checks the notifications it
 * posts. It also checks the parsing rules of the PushTokenListener from Koin and how tokens are
 * registered with a local ApiServer. The fields initialise per test instance: a fresh temp
 * directory, a started server and the base URL property. Each test therefore starts with nothing
 * served and adds files through serve. deliver runs handleIntent on its own thread while draining
 * the main looper, and the server records request bodies, which received returns for a path.
 */
package dk.tallazo.tv2regionerne.feature_push_notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import api.ApiServer
import dk.tallazo.tv2regionerne.feature_push_notification.platform.FirebaseCloudMessagesService
import dk.tallazo.tv2regionerne.feature_settings.await
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.ui.MainActivity
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleFragment
import unnamed.PushNotification
import unnamed.PushTokenListener

/**
 * Push messages and tokens as the system hands them to the app's messaging service (on a worker
 * thread, as Firebase does), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val data: Path = Files.createTempDirectory("api")
    private val server = ApiServer.start(0, data).also {
        System.setProperty("app.baseUrl", "http://127.0.0.1:${it.port()}/")
    }
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * Copies each file from stubs/api/data under the same relative path. It creates parent folders
     * first, which a path such as articles/1.json needs.
     */
    private fun serve(vararg files: String) = files.forEach {
        Files.createDirectories(data.resolve(it).parent)
        Files.copy(Path.of("stubs/api/data", it), data.resolve(it))
    }

    /** The system starts the messaging service and has it handle the intent on a worker thread. */
    private fun deliver(intent: Intent) {
        val service = Robolectric.buildService(FirebaseCloudMessagesService::class.java, intent).create()
        // handleIntent runs off the main thread, as it does on a device.
        val worker = Thread { service.get().handleIntent(intent) }.apply { start() }
        // While the worker is alive, the main looper is advanced in 20 ms steps so anything the
        // service posts there can run. Without this, the join could wait forever on such work.
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            worker.join(20)
        }
        // Destroyed only after handling has finished.
        service.destroy()
    }

    /**
     * A received message whose data pairs become string extras.
     */
    private fun message(vararg data: Pair<String, String>) =
        Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { putExtra(it.first, it.second) } }

    private fun token(token: String) = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)

    @Test
    fun aBreakingNewsMessageBecomesANotificationWhoseTapOpensTheArticle() {
        // Config, front page and the article are served so that tapping the notification can open
        // the article.
        serve("config.json", "frontpage.json", "articles/1.json")
        deliver(message("type" to "breakingNews", "title" to "Storm warning", "subtitle" to "Roads closed",
            "action" to """{"type":"article","url":"articles/1"}"""))

        // the news flavour's channels only
        assertEquals(listOf("breaking_news", "breaking_news_silent", "default", "default_silent"),
            notifications.notificationChannels.map { it.id }.sorted())
        // single() also fails if the message posted more than one notification.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Storm warning", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Roads closed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The message has no sound field. The parse test shows that a missing sound means
        // playSound false, which gives the silent channel here.
        assertEquals("breaking_news_silent", notification.channelId)
        assertEquals(2131231232, notification.smallIcon.resId)

        // The intent saved in the notification's PendingIntent; MainActivity is started with it as
        // a tap would.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // The article fragment is added after MainActivity handles the intent, so the test waits
        // for it.
        await { activity.currentFragmentManager()?.fragments.orEmpty().any { it is ArticleFragment } }
        val article = activity.currentFragmentManager()!!.fragments.filterIsInstance<ArticleFragment>().single()
        // The fragment's path argument is the action's url, "articles/1".
        assertEquals("articles/1", article.requireArguments().getString("arg_article_path"))
    }

    @Test
    fun theHandlerNeedsATitleAndForBreakingNewsAndNewContentAnActionElseNothingShows() {
        val handler: PushTokenListener = GlobalContext.get().get()
        val action = """{"type":"article","url":"articles/1"}"""
        // The second argument is null when no subtitle is given, and sound "true" becomes true.
        assertEquals(PushNotification.DefaultNotification("Hello", null, true),
            handler.parseNotification(mapOf("type" to "default", "title" to "Hello", "sound" to "true")))
        val newContent = handler.parseNotification(mapOf("type" to "newContent", "title" to "New", "subtitle" to "Episode",
            "imageUrl" to "http://img/1.jpg", "action" to action)) as PushNotification.ActionPushNotification
        assertEquals("articles/1", (newContent.action as Action.Article).url)
        // Without a sound field, playSound is false.
        assertEquals(false, newContent.playSound)
        assertTrue(handler.parseNotification(mapOf("type" to "breakingNews", "title" to "B", "action" to action))
            is PushNotification.BreakingNewsNotification)

        // Missing title: nothing is parsed.
        assertNull(handler.parseNotification(mapOf("type" to "default")))
        // Breaking news without an action is rejected, as is newContent when its action is not
        // valid JSON (next line).
        assertNull(handler.parseNotification(mapOf("type" to "breakingNews", "title" to "B")))
        assertNull(handler.parseNotification(mapOf("type" to "newContent", "title" to "N", "action" to "{not json")))
        // An unknown type and a missing type are rejected even when title and action are present.
        assertNull(handler.parseNotification(mapOf("type" to "other", "title" to "O", "action" to action)))
        assertNull(handler.parseNotification(mapOf("title" to "No type")))

        // Through the service, a message that parses to null posts no notification.
        deliver(message("type" to "breakingNews", "title" to "No action"))
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun aNewTokenIsRegisteredWithTheApiOnlyAfterTheConfigLoads() {
        // No config.json is served yet. The token is delivered, then two seconds of real time pass
        // so any request it could trigger has had time to arrive.
        deliver(token("token-without-config"))
        val failed = System.currentTimeMillis() + 2_000
        await { System.currentTimeMillis() > failed }
        // Nothing was posted while the config was missing.
        assertEquals(emptyList<String>(), server.received("push/token"))
        serve("config.json")
        // With config.json now served, a newly delivered token is posted to push/token.
        deliver(token("token-1"))
        await { server.received("push/token").isNotEmpty() }

        // The posted body has the token, the platform and buildType "debug", this test build's
        // type.
        assertEquals(listOf("""{"fcmToken":"token-1","platform":"android","buildType":"debug"}"""),
            server.received("push/token"))
    }
}
