/*
 * Drives the kill-switch screen from both ends under Robolectric. One test starts
 * KillSwitchActivity with a KillSwitchData extra, then checks the title, message and link it shows
 * and the view intent the link fires. The other engages AppKillSwitchCallback and checks the
 * single destination that reaches a Navigator registered on Analytics. The two tests share only
 * the KillMessage. The second clears Analytics.listener at its end so its recording navigator is
 * not left registered.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import dk.brarono.shapeplus.killswitch.common.entities.KillMessage
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.tallazo.tv2regionerne.AppKillSwitchCallback
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchActivity
import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Analytics
import unnamed.KillSwitchDestination
import unnamed.NavDestination
import unnamed.Navigator

/**
 * The kill-switch screen as MobileApp wires it: the app's callback sends an engaged kill switch's
 * message on the bus, and KillSwitchActivity shows it with its link.
 */
@RunWith(RobolectricTestRunner::class)
class KillSwitchScreenTest {
    /**
     * One message serves both tests, so the destination sent on the bus can be compared by
     * equality with a KillSwitchData built from the same message.
     */
    private val message = KillMessage("Update", "Please update", "https://example.org/app", "Open")

    @Test
    fun theScreenShowsTheMessageAndItsLinkOpensTheBrowser() {
        // The extra key must be the one the activity reads, or the screen has no message to show.
        val intent = Intent(RuntimeEnvironment.getApplication(), KillSwitchActivity::class.java)
            .putExtra("killswitch_data", KillSwitchData(message))
        val activity = Robolectric.buildActivity(KillSwitchActivity::class.java, intent).setup().get()
        // Runs work posted to the main looper during setup, so the views are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Update", activity.findViewById<TextView>(R.id.kill_switch_title).text.toString())
        assertEquals("Please update", activity.findViewById<TextView>(R.id.kill_switch_message).text.toString())
        val link = activity.findViewById<TextView>(R.id.kill_switch_link)
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals("Open", link.text.toString())

        // The click should start an ACTION_VIEW intent for the message's URL; Robolectric records
        // the intent instead of launching it, and nextStartedActivity returns it.
        link.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.org/app"), opened.data)
    }

    @Test
    fun anEngagedKillSwitchSendsTheScreenWithItsMessageOnTheBus() {
        val received = mutableListOf<NavDestination>()
        // navigate returns the result of add, which is true, and keeps every destination in the
        // order it was sent.
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = received.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })

        AppKillSwitchCallback().onKillSwitchEngaged(KillSwitchState.Engaged(message))

        // Exactly one destination must arrive: no send, or a second send, fails here.
        assertEquals(1, received.size)
        val destination = received[0]
        assertTrue(destination is KillSwitchDestination.Data)
        assertEquals(KillSwitchData(message), (destination as KillSwitchDestination.Data).data)
        // Clears the listener so later tests in the same process do not send into this list.
        Analytics.listener = null
    }
}
