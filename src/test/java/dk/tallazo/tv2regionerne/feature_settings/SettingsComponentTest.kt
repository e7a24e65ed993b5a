/*
 * Checks the SettingsComponent that Koin provides against the local ApiServer that StandIn runs
 * with the my-news sample files. Reading the options combines the saved "My news" settings with
 * the onboarding options. A save posts JSON to the server and emits once on observeChanges.
 * StandIn is a field, so its server is running and app.baseUrl is set before setUp resolves the
 * component, and tearDown stops both after each test.
 */
package dk.tallazo.tv2regionerne.feature_settings

import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ISettingsComponent
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingOptions
import unnamed.MyNewsOptionsState
import unnamed.SettingsComponent

/**
 * The settings component as MobileApp wires it, against the API stand-in: "My news" settings are
 * read from the API, and a save reaches the API and is announced to observeChanges.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsComponentTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own temporary data
     * copy and server port.
     */
    private val standIn = StandIn("user-settings/my-news.json", "my-news-onboarding.json")
    private lateinit var component: SettingsComponent

    @Before
    fun setUp() {
        component = GlobalContext.get().get()
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun readsMyNewsSettingsAndTheOnboardingOptionsFromTheApi() {
        var state: MyNewsOptionsState? = null
        // The error callback rethrows, so a failed read ends the test. Otherwise await polls the
        // main looper for up to 10 s until the success callback has stored a state.
        component.getMyNewsOptions().subscribe({ state = it }, { throw it })
        await { state != null }

        assertEquals(listOf(MyNewsOnboardingOption("loc-1", "North")), state!!.settings.locations)
        assertEquals(listOf("Sport", "Culture"), state!!.availableOptions.sections.map { it.optionName })
        // Mode 0 is MODE_PRIVATE. Reading the options must leave the onboarding-completed flag set
        // to true in "settings_prefs".
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_prefs", 0)
        assertTrue(prefs.getBoolean("my_news_onboarding_completed", false))
        assertNotNull(GlobalContext.get().get<ModulePageViewModel>())
        // The object bound as ISettingsComponent must equal the SettingsComponent resolved in
        // setUp.
        assertEquals(component, GlobalContext.get().get<ISettingsComponent>())
    }

    @Test
    fun savingOptionsReachesTheApiAndObserveChangesEmits() {
        val changes = mutableListOf<Any>()
        // The subscription is made before the save, so the emission caused by loadOptions is
        // collected.
        component.observeChanges(null).subscribe { changes.add(it) }
        var saved = false
        val options = MyNewsOnboardingOptions(listOf(MyNewsOnboardingOption("loc-2", "South")), emptyList())
        component.loadOptions(options).subscribe({ saved = true }, { throw it })
        await { saved }

        assertEquals(1, changes.size)
        // Exactly one body must reach the server, in compact JSON, with the empty section list
        // written as [].
        assertEquals(
            listOf("""{"locations":[{"id":"loc-2","name":"South"}],"sections":[]}"""),
            standIn.server.received("user-settings/my-news")
        )
    }
}
