/*
 * Gives each screen activity a shared theme and system-bar setup and offers two media hosts for
 * its media views. The screen theme's style is applied in onCreate and again whenever
 * ThemeManager.readOnlyScreenTheme changes or ThemeStore emits. Each of these paths also recolours
 * the navigation bar. The theme callback and the store subscription are both registered in
 * onCreate and released in onDestroy. Back presses go through BackDispatcher first, and the
 * toolbar's up arrow is sent down the same back path.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.BackDispatcher
import unnamed.ColorPair
import unnamed.MediaHostProvider
import unnamed.MediaViewBinding
import unnamed.MediaViewBinding2
import unnamed.ThemeColorUtils
import unnamed.ThemeColors
import unnamed.ThemeManager
import unnamed.ThemeStore
import unnamed.WindowHelper
import unnamed.resolveColor

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(), MediaHostProvider {

    /**
     * Subscriptions that should live as long as the activity are added here and cleared in
     * onDestroy. These include the ThemeStore subscription, and subclasses can add their own.
     */
    protected val disposables = CompositeDisposable()

    /**
     * An inner class, so it holds this activity. That is why onDestroy must remove it from
     * ThemeManager.
     */
    private val themeCallback = ThemeChangeCallback()

    // The media views of this screen take their player bindings from here (MediaView).
    private val videoHost = MediaHostProvider.MediaHost { MediaViewBinding.inflate(layoutInflater) }
    /**
     * Each host is built from a lambda that inflates its binding with this activity's
     * layoutInflater.
     */
    private val audioHost = MediaHostProvider.MediaHost { MediaViewBinding2.inflate(layoutInflater) }

    override fun videoHost() = videoHost

    override fun audioHost() = audioHost
    /**
     * Picks the first style resource when the screen theme is DARK and the second one otherwise.
     * Passing true forces the style's values over any already set. The !! throws if the observed
     * theme holds null.
     */
    private fun applyTheme() {
        theme.applyStyle(
            if (ThemeManager.readOnlyScreenTheme.get()!! == Theme.DARK)
                2132017497
            else
                2132017440,
            true
        )
    }

    /**
     * The activity's own search text field, which takes a query submitted on the search entry;
     * null where the activity shows none.
     */
    open val textView: TextView? = null

    /**
     * When ThemeStore has no colour pair yet, a pair built from two resolved colour resources is
     * used instead. The nav bar colour is only set on Android O and newer. Nav bar icons are dark
     * when the theme is not dark.
     */
    protected open fun updateSystemBars() {
        val color = ThemeStore.latestColorPair()?.toNullable()
            ?: ColorPair(
                light = resolveColor(2131100391),
                dark = resolveColor(2131099686)
            )

        val navBgColor = ThemeColors.pickColorForCurrentTheme(color)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) window.navigationBarColor = navBgColor

        WindowHelper.setLightNavigationBar(this, !ThemeColors.isDarkTheme())
    }

    /**
     * The default back behaviour, such as finishing the activity, only runs when BackDispatcher
     * reports the press as not handled.
     */
    override fun onBackPressed() {
        if (!BackDispatcher.backHandled) super.onBackPressed()
    }

    /**
     * Final, so that the up arrow and the back key can never act differently. Returning true
     * reports the up navigation as handled.
     */
    final override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called first, so the window and theme exist before the style and bars are set.
        super.onCreate(savedInstanceState)
        applyTheme()
        ThemeManager.readOnlyScreenTheme.addOnPropertyChangedCallback(themeCallback)
        WindowHelper.setStatusBarColor(
            this,
            ThemeColorUtils.resolveThemeColor(ThemeColors.currentTheme(), null)
        )
        WindowHelper.setLightSystemBars(this, isDark = ThemeColors.isDarkTheme())
        // runOnUiThread keeps the style and window changes on the main thread, whichever thread
        // the store emits on.
        ThemeStore.subscribe {
            runOnUiThread {
                applyTheme()
                updateSystemBars()
            }
        }.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here because ThemeManager outlives this activity and would otherwise keep a
        // destroyed activity reachable.
        ThemeManager.readOnlyScreenTheme.removeOnPropertyChangedCallback(themeCallback)
        disposables.clear()
    }

    inner class ThemeChangeCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            applyTheme()
            updateSystemBars()
        }
    }
}
