/*
 * Checks the two home-screen widgets end to end with WorkManager's test driver, Robolectric's
 * ShadowAppWidgetManager and StandIn's server. addWidget binds a widget id and hands the enable
 * and update broadcasts to one receiver. The test then waits until that receiver's unique work is
 * enqueued and its view is drawn. runWork marks the work's constraints as met so the work runs,
 * and widgetTexts reads the visible texts of the widget's current view. Tests also cover the
 * card's tap intent, a pin request after My news is saved, the empty state when My news fails, and
 * a worker run directly with no server.
 */
package dk.tallazo.tv2regionerne.feature_widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dk.tallazo.tv2regionerne.feature_settings.StandIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import dk.tallazo.tv2regionerne.feature_widgets.data.components.NewsWidgetWorker
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingOptions
import unnamed.SettingsRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widgets as a launcher adds them, against the API stand-in: enabling a widget
 * enqueues its refresh work, the work fetches the widget's articles and the widget shows them.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // Glance keeps its sessions in the JVM: the widget job runs first
class NewsWidgetTest {
    /**
     * Seeds the two widget article files that the refresh work fetches.
     */
    private val standIn = StandIn("widgets/latest-news.json", "widgets/my-news.json")
    private val context = RuntimeEnvironment.getApplication()
    private val appWidgetManager = AppWidgetManager.getInstance(context)

    @Before
    fun setUp() {
        // A SynchronousExecutor runs work inline on the thread that triggers it, once the test
        // driver releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * Binds a widget of the receiver and hands the system's enable and update broadcasts to that
     * receiver alone (Robolectric would also deliver them to the other receiver, whose filter matches).
     */
    private fun addWidget(receiver: Class<*>, id: Int): Int {
        // The provider info only names the receiver's component, which is enough for the id to
        // count as bound to it.
        val component = ComponentName(context, receiver)
        shadowOf(appWidgetManager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = component })
        deliver(receiver, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component))
        deliver(
            receiver, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        // the receiver registers its widget with Glance and draws it first, then its work may run
        await { work(receiver).isNotEmpty() && shadowOf(appWidgetManager).getViewFor(id) != null }
        return id
    }

    private fun deliver(receiver: Class<*>, intent: Intent) {
        // The receiver is built through its no-arg constructor and called directly, so no other
        // receiver sees the intent.
        val instance = receiver.getDeclaredConstructor().newInstance() as BroadcastReceiver
        // A receiver created by hand has no pending result. Setting one gives goAsync() something
        // to return.
        instance.setPendingResult(
            BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0)
        )
        instance.onReceive(context, intent)
    }

    /** Runs the main looper in real time until done, up to 30 s (the work and Glance run on other threads). */
    private fun await(done: () -> Boolean) {
        // Allows 30 s, three times StandIn's limit, and does not fail on timeout.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the clock moves as time does
            Thread.sleep(50)
        }
    }

    private fun work(receiver: Class<*>): List<WorkInfo> {
        // Any receiver other than the latest-news one maps to the My news unique work name.
        val name = if (receiver == LatestNewsWidgetReceiver::class.java) "LATEST_NEWS_WORK" else "MY_NEWS_WORK"
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
    }

    private fun runWork(receiver: Class<*>) {
        // single() requires exactly one WorkInfo under the unique name before its constraints are
        // released.
        val info = work(receiver).single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(info.id)
    }

    /**
     * A widget that has not been drawn yet has no view and yields an empty list.
     */
    private fun widgetTexts(id: Int): List<String> = shadowOf(appWidgetManager).getViewFor(id)?.let { texts(it) }.orEmpty()

    /** The texts of the widget's visible text views (the widget's views are in no window). */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, find ignores visibility, so it can also locate text views that are hidden.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun enablingAWidgetRunsItsWorkAndShowsTheStandInsArticles() {
        val id = addWidget(LatestNewsWidgetReceiver::class.java, 1)
        val info = work(LatestNewsWidgetReceiver::class.java).single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // The enqueued work carries the same string as both its unique name and a tag.
        assertTrue(info.tags.contains("LATEST_NEWS_WORK"))

        runWork(LatestNewsWidgetReceiver::class.java)
        // The article title comes from the widgets/latest-news.json sample that the work fetched.
        await { "Storm closes the harbour bridge" in widgetTexts(id) }

        assertTrue(widgetTexts(id).toString(), "Storm closes the harbour bridge" in widgetTexts(id))

        // a card's tap opens the app with the card's action
        var card = find(shadowOf(appWidgetManager).getViewFor(id)!!, "Storm closes the harbour bridge")!!
        // The click listener sits on the card's container, not on the text view, so the search
        // climbs the parents until it finds a view with a listener.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The started intent targets MainActivity and carries the card's Action under
        // "EXTRA_ACTION".
        assertEquals(Action.Article(url = "articles/1"), started.getSerializableExtra("EXTRA_ACTION"))
    }

    @Test
    fun savingMyNewsAsksTheLauncherToPinTheMyNewsWidget() {
        // Without pin support reported, no pin request could be made, and no widget id would
        // appear.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true)
        val myNews = ComponentName(context, MyNewsWidgetReceiver::class.java)
        val options = MyNewsOnboardingOptions(listOf(MyNewsOnboardingOption("loc-2", "South")), emptyList())
        // postSettings is called on the repository, not through the settings screen. The pin
        // request must follow from the save alone.
        GlobalContext.get().get<SettingsRepository>().postSettings(options).subscribe({}, { throw it })
        await { appWidgetManager.getAppWidgetIds(myNews).isNotEmpty() }
        assertEquals(1, appWidgetManager.getAppWidgetIds(myNews).size)
        // Only the My news widget is pinned. No latest-news id is bound.
        assertEquals(0, appWidgetManager.getAppWidgetIds(ComponentName(context, LatestNewsWidgetReceiver::class.java)).size)
    }

    @Test
    fun theMyNewsWidgetShowsItsEmptyStateOnAMyNewsFailure() {
        // The server is stopped before the widget is added, so the My news fetch fails when the
        // work runs.
        standIn.stop()
        val myNews = addWidget(MyNewsWidgetReceiver::class.java, 2)
        runWork(MyNewsWidgetReceiver::class.java)
        await { "No articles right now" in widgetTexts(myNews) }
        // The failed fetch leaves only the empty-state text visible, with no article texts beside
        // it.
        assertEquals(listOf("No articles right now"), widgetTexts(myNews))
    }

    @Test
    fun theWorkFailsOnALatestNewsFailure() {
        standIn.stop()
        // The worker is built directly with the latest-news input, outside WorkManager, so
        // doWork's result can be compared.
        val worker = TestListenableWorkerBuilder<NewsWidgetWorker>(context)
            .setInputData(workDataOf("WIDGET_TYPE" to "LATEST_NEWS")).build()
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker.doWork() })
    }
}
