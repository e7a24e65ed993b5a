/*
 * Drives a settings screen with two parts: the user's My news location and section choices (or an
 * onboarding state), and notification switches that are saved through settingsComponent.
 * loadSettings fetches the settings and fills the observable fields that data binding reads. It
 * runs again each time a My news onboarding change is observed. Switch changes become
 * NotificationSettings values emitted on settingsUpdates, which waits for five quiet seconds
 * before calling update, so a burst of toggles ends in one save of the latest values.
 * BuildConfigValues decides which switch slot a change fills.
 */
package dk.tallazo.tv2regionerne.feature_settings.ui

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.internal.functions.Functions
import androidx.lifecycle.DefaultLifecycleObserver
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.feature_settings.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.BaseViewModel
import unnamed.BooleanSource
import unnamed.BuildConfigValues
import unnamed.ColorPair
import unnamed.ConfigComponent
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingOptions
import unnamed.MyNewsOnboardingState
import unnamed.MyNewsStepClickListener
import unnamed.NotificationSettings
import unnamed.PermissionResultSubject
import unnamed.RefreshTrigger
import unnamed.SettingsComponent
import unnamed.UpdateSubject
import unnamed.ThemeManager
import unnamed.DensityUtils.getColor
import unnamed.DensityUtils.getString
import unnamed.DispatchCallback2
import unnamed.SettingsErrorHandler
import kotlin.jvm.internal.Ref
import unnamed.subscribeOnSuccess

class SettingsViewModel(
    @JvmField val settingsComponent: SettingsComponent,
    @JvmField val configComponent: ConfigComponent
) : BaseViewModel(), DefaultLifecycleObserver {

    /* Left out: isGuest, MyNewsStateHolder and the supertype that declares myNewsState are not in
       the code, and nothing reads this value.
    /**
     * Built on first access, so it reads isGuest only when first used; a guest gets a holder
     * created with false.
     */
    override val myNewsState: MyNewsStateHolder by lazy { MyNewsStateHolder(!isGuest) }
    */
    val readOnlyTheme: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme
    val onboardingColors = ColorPair(getColor(R.color.cl_ink_000), getColor(R.color.cl_ink_070))
    /**
     * It starts hidden because isVisible is cleared right after construction. The init stream
     * falls back to this object when an observed change is not a MyNewsOnboarding module.
     */
    val myNewsOnboarding = MyNewsOnboardingState(
        body = ModuleBody.MyNewsOnboarding(
            getString(R.string.onboarding_my_news_title),
            getString(R.string.onboarding_my_news_description),
            Button(getString(R.string.onboarding_my_news_cta), Action.OnboardingMyNews)
        ),
        style = Style(theme = Theme.DEFERRED),
        analyticsScreen = AnalyticsRepository.AnalyticsEvent.MyNewsOnboardingStarted.MyNewsOnboardingScreen.SETTINGS
    ).also { it.isVisible.set(false) }
    val isContentVisible = ObservableBoolean()
    val isOnboardingVisible = ObservableBoolean()
    val primaryText = ObservableField<String>()
    val secondaryText = ObservableField<String>()
    val hasPrimaryItems = ObservableBoolean()
    val hasSecondaryItems = ObservableBoolean()
    /**
     * This listener is tied to LOCATIONS, which bindItems shows as primaryText, and defaultAction
     * to SECTIONS, shown as secondaryText.
     */
    val defaultStyle = MyNewsStepClickListener(MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.LOCATIONS)
    val defaultAction = MyNewsStepClickListener(MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.SECTIONS)

    /**
     * False when there is no cached config or it lacks a privacy policy. It is read once at
     * construction, so a config cached later is not seen.
     */
    val isConfigAvailable = configComponent.cachedConfig()?.privacyPolicy != null
    val refreshTrigger = RefreshTrigger { loadSettings() }

    val notificationsAllowed = BuildConfigValues.isNews()
    val personalizationAllowed = BuildConfigValues.isPlay()

    /**
     * True when either build check holds, and fixed for the life of the view model.
     */
    val anyPermissionGranted = notificationsAllowed || personalizationAllowed

    val pushEnabledState = BooleanSource<Boolean>()
    val emailEnabledState = BooleanSource<Boolean>()

    val permissionResultSubject = PermissionResultSubject<Boolean>()
    /**
     * Last known switch values, set by loadSettings and by the toggle paths below API 33. They
     * fill the untouched slot of each NotificationSettings, so changing one switch keeps the
     * other.
     */
    private var pushEnabled = false
    private var emailEnabled = false
    private var settings: NotificationSettings? = null

    /**
     * On API 33 and later the value only goes to permissionResultSubject, and nothing is saved
     * here. Earlier versions record it and emit it with the current email value. For example, with
     * email true, switching push off emits NotificationSettings(false, true).
     */
    val pushToggleListener: (Boolean) -> Unit = { push ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResultSubject.publish(push)
        } else {
            pushEnabled = push
            settingsUpdates.emit(NotificationSettings(push, emailEnabled))
        }
    }

    /**
     * Same split as pushToggleListener, but it fills the second slot. For example, below API 33,
     * switching email on while push is false emits NotificationSettings(false, true).
     */
    val emailToggleListener: (Boolean) -> Unit = { email ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResultSubject.publish(email)
        } else {
            emailEnabled = email
            settingsUpdates.emit(NotificationSettings(pushEnabled, email))
        }
    }

    /**
     * Joins option names with a comma and a space, so names A and B give "A, B". An empty list
     * gives the empty-selection text instead.
     */
    fun formatItems(items: List<MyNewsOnboardingOption>): String =
            if (items.isNotEmpty()) items.joinToString(", ") { item -> item.optionName }
            else getString(R.string.my_news_settings_view_empty_selection_text)

    fun bindItems(myNewsState: MyNewsOnboardingOptions) {
        isContentVisible.set(false)
        isOnboardingVisible.set(BuildConfigValues.isNews())
        primaryText.set(formatItems(myNewsState.locations))
        secondaryText.set(formatItems(myNewsState.sections))
        hasPrimaryItems.set(myNewsState.locations.isNotEmpty())
        hasSecondaryItems.set(myNewsState.sections.isNotEmpty())

        // These must come after the set calls above because they read primaryText and
        // secondaryText back. Each is a label, a period, then the joined names or the
        // empty-selection text.
        val primaryDescription = "${getString(R.string.accessibility_my_news_primary_tags)}. ${primaryText.get()}"
        val secondaryDescription = "${getString(R.string.accessibility_my_news_secondary_tags)}. ${secondaryText.get()}"

        secondaryContentDescription.set(secondaryDescription)
        primaryContentDescription.set(primaryDescription)
    }

    val primaryContentDescription = ObservableField<String>()

    val secondaryContentDescription = ObservableField<String>()

    val pushAccessibilityLabel: ObservableField<String> =
        ObservableField(
            "${getString(R.string.my_news_settings_view_notifications_toggle_title)}. ${
                getString(
                    R.string.accessibility_my_news_push_label
                )
            }"
        )

    val emailAccessibilityLabel: ObservableField<String> =
        ObservableField(
            "${getString(R.string.my_news_settings_view_personalization_toggle_title)}. ${
                getString(
                    R.string.accessibility_my_news_email_label
                )
            }"
        )

    val combinedAccessibilityLabel =
        "${getString(R.string.my_news_settings_view_section_my_news)}. ${getString(R.string.my_news_settings_view_section_description)}"

    /**
     * Fills the version-summary resource with the version name and the version code as text, using
     * the default locale.
     */
    val formattedSummary = String.format(
        getString(R.string.settings_version_summary),
        BuildConfigValues.versionName.value,
        BuildConfigValues.versionCode.value.toString()
    )

    /**
     * This must be declared before the init block that subscribes to it, because initializers and
     * init blocks run in text order.
     */
    val settingsUpdates = UpdateSubject<NotificationSettings>()

    init {
        // A saved "My news" choice (the onboarding dialog's) reloads the screen; the mapped module
        // is discarded.
        disposables.add(settingsComponent.observeChanges(OnboardingType.MY_NEWS).doOnNext { loadSettings() }.subscribe(
                { module -> (module as? ModuleBody.MyNewsOnboarding) ?: myNewsOnboarding },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
        ))
        // Holds the newest value seen before the debounce, so the dispose callback receives the
        // latest change even during the five-second wait.
        val pendingSettings = Ref.ObjectRef<NotificationSettings?>()
        // Counts saves started but not finished. It is raised after the debounce, lowered when
        // update succeeds, and handed to the error handler.
        val pendingSaves = AtomicInteger(0)
        // Collapse rapid setting changes before saving them
        disposables.add(
            settingsUpdates
                .doOnNext { pendingSettings.element = it }
                .debounce(5, TimeUnit.SECONDS)
                .doOnDispose(DispatchCallback2(pendingSettings, this, 1))
                .doOnNext { pendingSaves.incrementAndGet() }
                .flatMapSingle { settingsComponent.update(it) }
                .subscribe({ pendingSaves.decrementAndGet() }, SettingsErrorHandler(pendingSaves, this))
        )
        settingsComponent.getMyNewsOptions().subscribeOnSuccess { }
    }

    /**
     * Each call adds a new subscription to disposables. bindState also gets a lambda that calls
     * loadSettings again.
     */
    fun loadSettings() {
        disposables.add(
            bindState(settingsComponent.fetchSettings(), { loadSettings() }, true, true)
                .subscribeOnSuccess { settings ->
                    val myNews = settings.myNewsSettings
                    // While onboarding is still required, the selection view is not bound. The
                    // content flag follows the news-build check and the onboarding flag is
                    // cleared.
                    if (myNews.requireOnboarding) {
                        isContentVisible.set(BuildConfigValues.isNews())
                        isOnboardingVisible.set(false)
                    } else {
                        bindItems(MyNewsOnboardingOptions(myNews.locations, myNews.sections))
                    }
                    this.settings = settings.notificationSettings
                    pushEnabledState.set(settings.notificationSettings.breakingNews)
                    emailEnabledState.set(settings.notificationSettings.newPlayContent)
                    // The mirrors are refreshed so the next single-switch change is combined with
                    // the fetched values.
                    pushEnabled = settings.notificationSettings.breakingNews
                    emailEnabled = settings.notificationSettings.newPlayContent
                }
        )
    }

    /**
     * Puts one switch value into the slot for this build: the first slot for a news build, the
     * second for a play build, and the other slot keeps its stored value. For example, in a news
     * build with email stored true, enabled false emits NotificationSettings(false, true).
     */
    fun onSettingChanged(enabled: Boolean) =
        settingsUpdates.emit(
                NotificationSettings(
                        if (BuildConfigValues.isNews()) enabled else this.pushEnabled,
                        if (BuildConfigValues.isPlay()) enabled else this.emailEnabled
                )
        )
}
