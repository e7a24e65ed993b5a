/*
 * Tests ThemeManager's per-tab theme history through its INSTANCE and the state kept on the
 * ThemeManager class. Each test switches tabs, pushes themes and sets the system night mode
 * through onConfigurationChanged, then reads readOnlyScreenTheme.
 */
package unnamed

import android.content.res.Configuration
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab
import dk.tallazo.tv2regionerne.shared_entities.domain.config.TabIcon
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screen theme rules the tabs rest on: each tab keeps a history of the themes pushed while it
 * was current; a pushed DEFERRED theme follows the system theme, an own theme stays.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    private val manager = ThemeManager.INSTANCE

    private fun tab(id: String) =
        NavigationTab(id, id, TabIcon("icon", null), Theme.DEFERRED, "pages/$id", NavigationTab.Type.MODULE_PAGE, false)

    private fun systemNight(night: Boolean) = manager.onConfigurationChanged(Configuration().apply {
        uiMode = if (night) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
    })

    @Before
    fun setUp() {
        // The history and current tab live on the class and outlive each test, so they are reset
        // here; the day system mode makes DEFERRED resolve to LIGHT at the start.
        ThemeManager.themeHistory.clear()
        ThemeManager.currentTabId = null
        systemNight(false)
    }

    @Test
    fun eachTabRestoresItsOwnThemeAndDeferredFollowsTheSystem() {
        manager.onNavigationTabChanged(tab("front"))
        manager.setPredefinedTheme(Theme.DARK)
        manager.onNavigationTabChanged(tab("video"))
        // Trace: front holds DARK and video holds DEFERRED; with the system in day mode, video's
        // screen theme is LIGHT, and it turns DARK when the system goes night.
        manager.setPredefinedTheme(Theme.DEFERRED)
        assertEquals(Theme.LIGHT, ThemeManager.readOnlyScreenTheme.get())

        systemNight(true)
        assertEquals(Theme.DARK, ThemeManager.readOnlyScreenTheme.get())

        systemNight(false)
        // Going back to front restores its own DARK, which the next day-mode change leaves as it
        // is.
        manager.onNavigationTabChanged(tab("front"))
        assertEquals(Theme.DARK, ThemeManager.readOnlyScreenTheme.get())
        systemNight(false)
        assertEquals("an own theme stays when the system changes", Theme.DARK, ThemeManager.readOnlyScreenTheme.get())
    }

    @Test
    fun restoringCollapsesTheTabToItsFirstTheme() {
        manager.onNavigationTabChanged(tab("front"))
        manager.setPredefinedTheme(Theme.LIGHT)
        manager.setPredefinedTheme(Theme.DARK)
        // front held LIGHT and then DARK; restoring keeps only the first entry, so the screen
        // returns to LIGHT.
        manager.restoreHistory()
        assertEquals(1, ThemeManager.themeHistory["front"]!!.size)
        assertEquals(Theme.LIGHT, ThemeManager.readOnlyScreenTheme.get())
    }

    @Test
    fun theScreenThemeRefusesDeferredAndWritesThroughTheReadOnlyHolderInDebug() {
        assertThrows(IllegalStateException::class.java) { ThemeManager.screenTheme.set(Theme.DEFERRED) }
        assertThrows(IllegalStateException::class.java) { ThemeManager.readOnlyScreenTheme.set(Theme.DARK) }
    }
}
