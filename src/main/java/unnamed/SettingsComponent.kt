/*
 * Forwards settings calls from screens to a SettingsRepository and adds no logic of its own: each
 * result is the repository's stream, unchanged. openSettings is the only method that does not
 * touch the repository; it sends a TabDestination for Action.Settings through Analytics.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The settings as screens use them: "My news" options and their saving, notification settings,
 * changes to reload on, and the settings screen.
 */
class SettingsComponent(private val repository: SettingsRepository) : ISettingsComponent {
    /**
     * A null type is passed on as it is; the repository decides which events to emit for it.
     */
    override fun observeChanges(onboardingType: OnboardingType?): Observable<SettingsRepository.OnboardingEvent> =
        repository.observeOnboardingEvents(onboardingType)

    override fun openSettings() = Analytics.send(TabDestination(Action.Settings))

    /** The saved "My news" settings with the options onboarding offers. */
    fun getMyNewsOptions(): Single<MyNewsOptionsState> = repository.getSettings()

    /** Saves the chosen "My news" options; observeChanges emits once they are stored. */
    fun loadOptions(options: MyNewsOnboardingOptions): Completable = repository.postSettings(options)

    /** The settings screen's state: the saved "My news" choice and the notification settings. */
    fun fetchSettings(): Single<UserSettings> = repository.getMyNewsAndNotificationSettings()

    /**
     * Emits whatever the repository returns for the update.
     */
    fun update(notificationSettings: NotificationSettings): Single<NotificationSettings> =
        repository.updateNotificationSettings(notificationSettings)
}
