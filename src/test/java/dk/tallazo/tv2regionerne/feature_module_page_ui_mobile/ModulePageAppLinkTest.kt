/*
 * Loads the front page into a ModulePageFragment, with StandIn built on frontpage.json, and checks
 * the app-link and my-news onboarding rows. setUp registers a PlayerPageController in Koin before
 * any fragment exists. showFrontPageUntil adds the fragment, polls with await until the condition
 * holds, and only then registers a recording navigator, so only the test's own clicks land in
 * sent. Dismissing the app link writes a flag to module_prefs. A second fragment on a fresh
 * activity reads that flag and keeps the row out.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_settings.StandIn
import dk.tallazo.tv2regionerne.feature_settings.find
import dk.tallazo.tv2regionerne.feature_settings.texts
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.ModulePageFragment
import unnamed.NavDestination
import unnamed.Navigator
import unnamed.PlayerPageController
import unnamed.TabDestination

/**
 * The front page's appLink and myNewsOnboarding rows in a ModulePageFragment against the API
 * stand-in: they bind their module, their buttons reach the navigation bus, and a dismissed app
 * link stays away on later loads.
 */
@RunWith(RobolectricTestRunner::class)
class ModulePageAppLinkTest {
    /**
     * Created in setUp and stopped in tearDown for each test.
     */
    private lateinit var standIn: StandIn
    private lateinit var fragment: ModulePageFragment
    /**
     * Every navigator this test registers appends to this one list.
     */
    private val sent = mutableListOf<NavDestination>()

    @Before
    fun setUp() {
        val screen = PlayerPageController(Robolectric.buildActivity(Activity::class.java).get())
        loadKoinModules(module { single { screen } })
        standIn = StandIn("frontpage.json")
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * Compares without case, so a button shown as OPEN still matches "Open".
     */
    private fun shows(text: String) = fragment.requireView().texts().any { it.equals(text, ignoreCase = true) }

    /**
     * Polls for up to 30 seconds. Each pass lays the root out at 1080 by 20000 pixels so the list
     * binds every row, checks the condition, then runs queued main-looper work and sleeps 20 ms
     * while background loading continues. Returns on the first pass where the condition holds;
     * otherwise the final assertion fails with "timed out".
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            val root = fragment.requireView()
            // Measuring and laying out before the check matters: a RecyclerView binds rows only
            // during layout, so rows further down would otherwise never produce any text.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /** Shows the front page in a tall window (every row laid out) and records what reaches the bus. */
    private fun showFrontPageUntil(condition: () -> Boolean) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ModulePageFragment().apply { arguments = bundleOf("arg_page_url" to "frontpage") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await(condition)
        // Registered after the page has loaded, so navigation sent during loading is not recorded;
        // a second call adds another navigator that appends to the same list.
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
    }

    @Test
    fun theAppLinkBindsItsModuleAndItsButtonSendsItsAction() {
        showFrontPageUntil { shows("The weather app") }

        assertTrue(shows("Local forecasts and warnings in an app of their own."))
        fragment.requireView().find("Download")!!.performClick()
        // single() fails unless exactly one destination reached the bus; the action must carry the
        // row's store link.
        assertEquals(Action.AppLink("https://play.google.com/store/apps/details?id=com.example.weather"), (sent.single() as TabDestination).action)
    }

    @Test
    fun theButtonSaysOpenWhenTheLinkedAppIsInstalled() {
        // Installs a package with a launcher activity before the page loads, so the linked app
        // appears installed and launchable when the row binds.
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val launcher = ComponentName("com.example.weather", "com.example.weather.Main")
        packageManager.installPackage(PackageInfo().apply { packageName = launcher.packageName })
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        showFrontPageUntil { shows("The weather app") }
        assertTrue(shows("Open"))
    }

    @Test
    fun aDismissedAppLinkIsHiddenAndStaysHiddenOnTheNextLoad() {
        showFrontPageUntil { shows("The weather app") }

        fragment.requireView().findViewById<View>(R.id.app_link_close).performClick()
        // Waits until the row is gone while the rest of the page, such as Traffic, is still shown.
        await { !shows("The weather app") && shows("Traffic") }
        val prefs = fragment.requireContext().getSharedPreferences("module_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("PREF_APP_LINK_MODULE_DISMISSED", false))

        // A new activity and fragment load the page again; the row stays hidden because the saved
        // flag is read.
        showFrontPageUntil { shows("Traffic") && shows("Your own front page") }
        assertTrue(!shows("The weather app"))
    }

    @Test
    fun theMyNewsOnboardingBindsItsModuleAndItsButtonStartsTheOnboarding() {
        showFrontPageUntil { shows("Your own front page") }

        assertTrue(shows("Pick the areas and topics you want news about."))
        fragment.requireView().find("Get started")!!.performClick()
        assertEquals(Action.OnboardingMyNews, (sent.single() as TabDestination).action)
    }
}
