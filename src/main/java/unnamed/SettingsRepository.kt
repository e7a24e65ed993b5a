/*
 * Declares the settings operations that SettingsComponent forwards to: reads and writes as Rx
 * streams, plus synchronous onboarding flags and dismissOnboarding. Onboarding changes arrive as
 * OnboardingEvent values, either the single Dismissed object or Options carrying the saved
 * choices, so a receiver can tell them apart with an exhaustive when.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's settings on the API ("My news" and notifications) and the onboarding flags kept on
 * the device.
 */
interface SettingsRepository {
    fun getSettings(): Single<MyNewsOptionsState>

    fun postSettings(newsOnboardingSettings: MyNewsOnboardingOptions): Completable

    fun updateNotificationSettings(notificationSettings: NotificationSettings): Single<NotificationSettings>

    fun dismissOnboarding()

    fun observeOnboardingEvents(type: OnboardingType?): Observable<OnboardingEvent>

    fun getMyNewsAndNotificationSettings(): Single<UserSettings>

    fun isOnboardingCompleted(): Boolean

    fun isOnboardingDismissed(): Boolean

    /**
     * A change of the onboarding: dismissed, or options saved.
     */
    sealed class OnboardingEvent {
        object Dismissed : OnboardingEvent()

        data class Options(val options: MyNewsOnboardingOptions) : OnboardingEvent()
    }
}
