/*
 * Robolectric test that shows InfoFragment as a dialog from a fresh activity, with a title, a
 * description, a null subtitle and the dark theme as arguments. It then reads the views of the one
 * fragment in the manager.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The info bottom sheet as the router shows it: its texts in the theme it is given.
 */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    @Test
    fun theSheetShowsItsTextsInTheGivenThemeAndHidesAMissingPart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InfoFragment().apply {
            arguments = bundleOf("title" to "Vejret", "subtitle" to null, "description" to "Sol og vind", "theme" to Theme.DARK)
        }.show(activity.supportFragmentManager, "")
        // show commits its transaction without running it right away; idle runs it so the sheet's
        // view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.single() as InfoFragment
        val title = sheet.requireView().findViewById<TextView>(R.id.info_title)
        assertEquals("Vejret", title.text.toString())
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        assertEquals(-1, title.currentTextColor)
        assertEquals("Sol og vind", sheet.requireView().findViewById<TextView>(R.id.info_description).text.toString())
        // The subtitle passed as null leaves its view GONE.
        assertEquals(View.GONE, sheet.requireView().findViewById<TextView>(R.id.info_subtitle).visibility)
    }
}
