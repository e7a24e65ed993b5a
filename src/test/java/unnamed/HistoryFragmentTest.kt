/*
 * Robolectric tests of HistoryFragment, the search entry. setUp registers a text style in Koin,
 * creates the activity and registers a Navigator that records each destination in sent. Each test
 * writes the stored history into shared preferences with store before open adds the fragment. It
 * then drives the fragment by setting the input text and sending the search editor action.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search entry as the router opens it: the stored previous searches under the field, filtered
 * by the typed text, and a submitted query (typed or tapped) stored and sent to the navigation bus.
 * The search field's CTA_SECONDARY text style is given here: the app's text styles don't hold it
 * in this part of the build.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: HistoryFragment
    /**
     * Each test runs on a new instance, so sent starts empty for every test.
     */
    private val sent = mutableListOf<NavDestination>()

    @Before
    fun setUp() {
        loadKoinModules(module {
            single { TextStyleProvider(mapOf(TextStyleType.CTA_SECONDARY to TextStyle(Typeface.DEFAULT, 16f, 0f, null, null, null))) }
        })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Analytics.register(object : Navigator {
            override fun navigate(navDestination: NavDestination) = sent.add(navDestination)
            override fun onDetach() {}
            override fun onBackPressed() = false
        })
    }

    /**
     * commit writes synchronously, so the history is already in the preferences file when open
     * runs; the JSON keeps the queries in a queries array.
     */
    private fun store(json: String) = activity.getSharedPreferences("config_prefs_file", Context.MODE_PRIVATE)
        .edit().putString("queries", json).commit()

    private fun open() {
        fragment = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // idle lets work the fragment posted while being created run before any rows are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)

    private fun rows(): List<String> {
        val items = view(R.id.history_items) as android.view.ViewGroup
        // Every child of history_items is taken to be a TextView holding one stored query.
        return (0 until items.childCount).map { (items.getChildAt(it) as TextView).text.toString() }
    }

    private fun type(text: String) {
        // Setting the text fires the field's text listeners; idle then runs whatever they posted.
        fragment.requireView().findViewById<TextView>(R.id.input_view).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storedQueriesAreListedAndASubmittedQueryIsStoredAndSentAsASearch() {
        store("""{"queries":["havnens folk","vejret"]}""")
        open()
        assertEquals(listOf("havnens folk", "vejret"), rows())
        assertEquals(View.VISIBLE, view(R.id.history_items).visibility)
        assertEquals(View.VISIBLE, view(R.id.separator).visibility)

        type("storm")
        // storm matches no stored query, so the no-result space shows.
        assertEquals(View.VISIBLE, view(R.id.no_result_space).visibility)
        fragment.requireView().findViewById<TextView>(R.id.input_view).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        val search = sent.single() as SearchDestination
        assertEquals("storm", search.query)
        // The search field's view is handed on as the destination's sharedView.
        assertEquals(view(R.id.search_view), search.sharedView)

        type("")
        // With the filter cleared, the new query comes first, ahead of the two stored ones, so the
        // newest query leads the list.
        assertEquals(listOf("storm", "havnens folk", "vejret"), rows())
        // HAVN matches havnens folk although the case differs, so the filter ignores case.
        type("HAVN")
        assertEquals(listOf("havnens folk"), rows())
        assertEquals(View.GONE, view(R.id.no_result_space).visibility)
        (view(R.id.history_items) as android.view.ViewGroup).getChildAt(0).performClick()
        assertEquals("havnens folk", (sent.last() as SearchDestination).query)
        type("")
        // Tapping a stored query moves it to the front rather than adding a copy: havnens folk,
        // storm, vejret, still three rows.
        assertEquals(listOf("havnens folk", "storm", "vejret"), rows())
    }

    @Test
    fun unreadableHistoryShowsNoRowsAndABlankQueryIsNotSent() {
        // Text that isn't JSON gives an empty history with the list hidden, not a failure.
        store("not json")
        open()
        assertEquals(emptyList<String>(), rows())
        assertEquals(View.GONE, view(R.id.history_items).visibility)

        // A query of only spaces counts as blank, so submitting it sends nothing.
        type("   ")
        fragment.requireView().findViewById<TextView>(R.id.input_view).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent.isEmpty())
    }
}
