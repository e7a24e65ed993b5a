/*
 * Gives the module page a stream of settings changes to reload on, optionally narrowed to one
 * onboarding type, and a way to open the settings screen.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import io.reactivex.Observable

/**
 * The settings as the module page uses them: changes to reload on, and the settings screen.
 */
interface ISettingsComponent {
    /**
     * Emits when the settings change; with a type, only changes of that onboarding.
     */
    fun observeChanges(onboardingType: OnboardingType?): Observable<out Any>

    fun openSettings()
}
