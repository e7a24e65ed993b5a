/*
 * Drives SettingsFragment inside a bare FragmentActivity against StandIn's server. The server is
 * seeded with the my-news sample files, and setUp adds a notifications file with breakingNews off.
 * Tests open the screen, wait until the sample location "North" is shown, then act: they toggle
 * the push switch, save a new choice, stop the server, delete a file or refuse the permission.
 * Each test then checks what the server received or what the view shows. Saves are debounced, so
 * assertions on received bodies either check that nothing has arrived yet or poll with await.
 */
package dk.tallazo.tv2regionerne.feature_settings

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import dk.tallazo.tv2regionerne.R
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import unnamed.DensityUtils.showFragment
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingOptions
import unnamed.SettingsComponent
import unnamed.SettingsFragment

/**
 * The settings screen as the router opens it, in a plain activity, against the API stand-in: it
 * shows the "My news" choice and reloads it when a new one is saved, and a notification toggle is
 * saved after the debounce (or when the screen goes before it); a failed save shows the error
 * message, a refused permission the dialog that leads to the system settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Seeds my-news.json and my-news-onboarding.json. The notifications file is written separately
     * in setUp.
     */
    private val standIn = StandIn("user-settings/my-news.json", "my-news-onboarding.json")
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // breakingNews starts false, so the push switch starts unchecked and one click turns it
        // on.
        Files.writeString(standIn.data.resolve("user-settings/notifications.json"), """{ "breakingNews": false }""")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs onCreate, so the fragment's views inflate with
        // R.style.Theme_News.
        controller.get().setTheme(R.style.Theme_News)
        activity = controller.setup().get()
        // The plain activity has no layout of its own, so a FrameLayout with the R.id.content id
        // is set as its content before any fragment is shown.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
    }

    @After
    fun tearDown() = standIn.stop()

    private fun open(): SettingsFragment {
        val fragment = SettingsFragment()
        activity.supportFragmentManager.showFragment(fragment)
        // Idling the main looper lets the fragment transaction and the view creation run before
        // the fragment is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * The switch is looked up inside the settings_push row, because R.id.settings_option_switch is
     * the id of the switch within a row, not of one specific row.
     */
    private fun SettingsFragment.pushSwitch() =
        requireView().findViewById<android.view.View>(R.id.settings_push).findViewById<Switch>(R.id.settings_option_switch)

    @Test
    fun theScreenShowsMyNewsAndSavesTheNotificationToggleAfterTheDebounce() {
        // With POST_NOTIFICATIONS granted, turning the switch on goes straight to the save, with
        // no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fragment = open()
        // "North" comes from the saved settings and "Sport" from the onboarding options, so both
        // reads have reached the view.
        await { fragment.requireView().find("North") != null }
        assertNotNull(fragment.requireView().find("Sport"))
        assertFalse(fragment.pushSwitch().isChecked)

        fragment.pushSwitch().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the click, the server has received nothing, because the save is still
        // waiting out its debounce.
        assertEquals(emptyList<String>(), standIn.server.received("user-settings/notifications"))
        await { standIn.server.received("user-settings/notifications").isNotEmpty() }

        // The body carries both notification fields. Only breakingNews was flipped, and
        // newPlayContent is sent as false.
        assertEquals(
            listOf("""{"breakingNews":true,"newPlayContent":false}"""),
            standIn.server.received("user-settings/notifications")
        )
    }

    @Test
    fun aSavedMyNewsChoiceReloadsTheScreen() {
        val fragment = open()
        await { fragment.requireView().find("North") != null }
        // As the onboarding dialog saves a choice.
        GlobalContext.get().get<SettingsComponent>()
            .loadOptions(MyNewsOnboardingOptions(listOf(MyNewsOnboardingOption("loc-2", "South")), emptyList())).subscribe()
        // The new choice reaches the open screen with no action on the fragment, so the screen
        // must be observing saved changes.
        await { fragment.requireView().find("South") != null }
        // The saved choice has no sections, so the section area shows the empty-selection text
        // next to "South".
        assertTrue(fragment.requireView().texts().containsAll(listOf("South", activity.getString(R.string.my_news_settings_view_empty_selection_text))))
    }

    @Test
    fun aToggleStillInTheDebounceIsSavedWhenTheScreenGoes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fragment = open()
        await { fragment.requireView().find("North") != null }
        fragment.pushSwitch().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // commitNow removes the fragment synchronously while the toggle is still inside its
        // debounce. The save must still arrive afterwards.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        await { standIn.server.received("user-settings/notifications").isNotEmpty() }
        assertEquals(listOf("""{"breakingNews":true,"newPlayContent":false}"""), standIn.server.received("user-settings/notifications"))
    }

    @Test
    fun aFailedSaveShowsTheErrorMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fragment = open()
        await { fragment.requireView().find("North") != null }
        // Once the server is stopped, the debounced save fails, and the fragment shows
        // R.string.error_message.
        standIn.server.stop()
        fragment.pushSwitch().performClick()

        val message = activity.getString(R.string.error_message)
        await { fragment.requireView().find(message) != null }
        assertNotNull(fragment.requireView().find(message))
    }

    @Test
    fun settingsThatFailToLoadShowTheErrorAndRetryLoadsThem() {
        // Deleting the settings file from the temporary copy makes the first load fail, so the
        // screen shows "Try again" instead of the settings.
        Files.delete(standIn.data.resolve("user-settings/my-news.json"))
        val fragment = open()
        await { fragment.requireView().find("Try again") != null }

        // The sample file is copied back from the project path, relative to the working directory,
        // so the retry can succeed.
        Files.copy(java.nio.file.Path.of("stubs/api/data/user-settings/my-news.json"), standIn.data.resolve("user-settings/my-news.json"))
        fragment.requireView().find("Try again")!!.performClick()
        await { fragment.requireView().find("North") != null }
        assertTrue(fragment.requireView().texts().contains("Sport"))
    }

    @Test
    fun aRefusedNotificationPermissionKeepsTheToggleOffAndSavesNothing() {
        // A denied permission makes the click on the switch request POST_NOTIFICATIONS instead of
        // saving.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fragment = open()
        await { fragment.requireView().find("North") != null }

        fragment.pushSwitch().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED. The result is passed through the activity, which
        // routes it on to the fragment.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        // Past the save's debounce.
        Thread.sleep(5_500)
        // Idling after the wait runs anything the debounce posted. Both the unchecked switch and
        // the empty received list then show that nothing was saved.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(fragment.pushSwitch().isChecked)
        assertEquals(emptyList<String>(), standIn.server.received("user-settings/notifications"))

        // The dialog leads to the app's page of the system settings.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // This is the action string of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the data
        // is the app's own package: URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.action)
        assertEquals(Uri.parse("package:" + activity.packageName), started.data)
    }
}
