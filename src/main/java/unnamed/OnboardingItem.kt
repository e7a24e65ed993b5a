/*
 * Pairs a fixed layout with a click listener that calls settingsComponent.openSettings() on every
 * tap. The page's pause, resume, stop and release calls reach PageLifecycleListener's empty
 * defaults.
 */
package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.R

/**
 * Shown instead of a module page's content when the page needs the user's authorisation: a text
 * and a button that opens the settings.
 */
class OnboardingItem(private val settingsComponent: ISettingsComponent) : ThemeBinder, PageLifecycleListener {
    val layoutId: Int = R.layout.module_page_onboarding

    val clickListener = View.OnClickListener { settingsComponent.openSettings() }
}
