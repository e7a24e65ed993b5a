/*
 * Shows MyNewsOnboardingDialogFragment in a themed FragmentActivity with the
 * arg_configuration_flow argument, and steps through it by tapping views found by their visible
 * text. standIn supplies the data directory and the running server. The server serves the saved
 * choice (user-settings/my-news) and the offered options (my-news-onboarding), and records the
 * bodies posted on save. Option rows read "Name. ☐" or "Name. ☑", so one text gives both the
 * option and whether it is selected. Success is seen as a posted body, the
 * my_news_onboarding_completed flag in settings_prefs, and the fragment gone from the manager.
 */
package dk.tallazo.tv2regionerne.feature_settings

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment.ConfigurationFlow
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The "My news" onboarding dialog as MainNavigator shows it, in a plain activity, against the API
 * stand-in: it offers the stand-in's options, and saving writes the choice to user-settings/my-news.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewsOnboardingDialogTest {
    /**
     * Built per test instance with the two files these tests depend on; one test deletes the
     * options file from data and copies it back.
     */
    private val standIn = StandIn("user-settings/my-news.json", "my-news-onboarding.json")
    private val data = standIn.data
    private val server = standIn.server
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup() creates the activity, so the dialog's views inflate with this theme.
        controller.get().setTheme(R.style.Theme_News)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() = standIn.stop()

    /** Shows the dialog as MainNavigator.showOnboardingDialog does. */
    private fun show(flow: ConfigurationFlow): MyNewsOnboardingDialogFragment {
        // Created through its no-argument constructor, with the flow passed only as an argument.
        val dialog = MyNewsOnboardingDialogFragment::class.java.newInstance()
        dialog.arguments = bundleOf("arg_configuration_flow" to flow)
        // Tagged with the class name, which the tests later use with findFragmentByTag to check
        // that the dialog has closed.
        dialog.show(activity.supportFragmentManager, MyNewsOnboardingDialogFragment::class.java.name)
        // Drains the looper so the show transaction commits and the dialog's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun tap(dialog: MyNewsOnboardingDialogFragment, text: String) {
        val view = dialog.requireView().find(text)
        // On failure, the message lists every text on screen to show what was there instead.
        assertNotNull("no \"$text\" in ${dialog.requireView().texts()}", view)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_prefs", 0)

    @Test
    fun theDialogOffersTheOptionsAndSavesTheChoice() {
        val dialog = show(ConfigurationFlow.Completed)
        // The options arrive from the server after the dialog shows, so the test waits for them.
        await { dialog.requireView().find("North. ☐") != null }
        assertTrue(dialog.requireView().texts().containsAll(listOf("Your areas", "North. ☐", "South. ☐")))

        tap(dialog, "South. ☐")
        tap(dialog, "Continue")
        // The topics step starts from the saved choice (Sport).
        assertTrue(dialog.requireView().texts().containsAll(listOf("Your topics", "Sport. ☑", "Culture. ☐")))
        tap(dialog, "Culture. ☐")
        tap(dialog, "Continue")
        // The second Continue, on the topics step, saves and closes the dialog.
        await { dialog.isRemoving || !dialog.isAdded }

        // South is the only area chosen; the topics are the saved Sport plus the added Culture.
        assertEquals(
            listOf("""{"locations":[{"id":"loc-2","name":"South"}],"sections":[{"id":"sec-1","name":"Sport"},{"id":"sec-2","name":"Culture"}]}"""),
            server.received("user-settings/my-news")
        )
        assertTrue(prefs.getBoolean("my_news_onboarding_completed", false))
        assertNull(activity.supportFragmentManager.findFragmentByTag(MyNewsOnboardingDialogFragment::class.java.name))
    }

    @Test
    fun optionsThatFailToLoadShowTheErrorAndRetryLoadsThem() {
        // Without the options file, loading the options fails and the dialog shows its retry view.
        Files.delete(data.resolve("my-news-onboarding.json"))
        val dialog = show(ConfigurationFlow.Completed)
        await { dialog.requireView().find("Try again") != null }

        // After the file is restored, "Try again" loads the options.
        Files.copy(Path.of("stubs/api/data/my-news-onboarding.json"), data.resolve("my-news-onboarding.json"))
        tap(dialog, "Try again")
        await { dialog.requireView().find("North. ☐") != null }
        assertNotNull(dialog.requireView().find("South. ☐"))
    }

    @Test
    fun aFailedSaveKeepsTheDialogOpen() {
        val dialog = show(ConfigurationFlow.Completed)
        await { dialog.requireView().find("North. ☐") != null }
        // Cleared, so the final assertion shows that the failed save did not set it.
        prefs.edit().putBoolean("my_news_onboarding_completed", false).commit()
        tap(dialog, "North. ☐")
        // This Continue only moves to the topics step; the server is stopped before the Continue
        // that saves.
        tap(dialog, "Continue")
        server.stop()
        val loading = mutableListOf<Boolean>()
        // Registered just before the saving tap, so only that save's changes to isLoading are
        // recorded.
        dialog.viewModel.isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                loading.add(dialog.viewModel.isLoading.get())
            }
        })
        tap(dialog, "Continue")
        // true then false: loading began, then ended on failure.
        await { loading == listOf(true, false) }

        assertEquals(listOf(true, false), loading)
        // The progress view is hidden again once the failed save ends.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.my_news_onboarding_progress).visibility)

        assertTrue(dialog.isAdded)
        assertFalse(prefs.getBoolean("my_news_onboarding_completed", false))
    }

    @Test
    fun anUpdateShowsOnlyItsCategoryAndTheFirstStepCloses() {
        // An update of SECTIONS shows only the topics, already marked from the saved choice, and
        // no areas.
        val dialog = show(ConfigurationFlow.Update(MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.SECTIONS))
        await { dialog.requireView().find("Sport. ☑") != null }
        assertFalse(dialog.requireView().texts().contains("North. ☐"))

        // On an update's first step the navigation view closes the dialog, and nothing is posted.
        dialog.requireView().findViewById<View>(R.id.my_news_onboarding_navigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(MyNewsOnboardingDialogFragment::class.java.name))
        assertEquals(emptyList<String>(), server.received("user-settings/my-news"))
    }

    @Test
    fun anUpdateOfTheAreasOffersThemAndSavesTheNewChoiceWithTheSavedTopics() {
        val dialog = show(ConfigurationFlow.Update(MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.LOCATIONS))
        await { dialog.requireView().find("North. ☑") != null }
        assertFalse(dialog.requireView().texts().contains("Sport. ☑"))

        tap(dialog, "South. ☐")
        tap(dialog, "Continue")
        await { dialog.isRemoving || !dialog.isAdded }
        // North from the saved choice plus the added South; the topics are kept as saved (Sport).
        assertEquals(
            listOf("""{"locations":[{"id":"loc-1","name":"North"},{"id":"loc-2","name":"South"}],"sections":[{"id":"sec-1","name":"Sport"}]}"""),
            server.received("user-settings/my-news")
        )
    }

    @Test
    fun anUpdateWithoutASavedChoiceRunsTheFullFlow() {
        // A saved choice that is empty and marked requireOnboarding makes even an update of
        // SECTIONS start at the areas step.
        Files.writeString(data.resolve("user-settings/my-news.json"), """{ "locations": [], "sections": [], "requireOnboarding": true }""")
        val dialog = show(ConfigurationFlow.Update(MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.SECTIONS))
        await { dialog.requireView().find("North. ☐") != null }

        tap(dialog, "Continue")
        // Continue with no area chosen still moves to topics, where Sport is unselected because
        // the saved list is empty.
        assertTrue(dialog.requireView().texts().containsAll(listOf("Your topics", "Sport. ☐")))
    }
}
