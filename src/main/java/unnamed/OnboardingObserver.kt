/*
 * Any value the observed LiveData emits dismisses the dialog the observer was built with, and each
 * further emission calls dismiss again.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

/**
 * Closes the onboarding dialog when its view model reports that it is done (options saved or the
 * dialog closed from its first step).
 */
class OnboardingObserver(private val dialog: DialogFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) = dialog.dismiss()
}
