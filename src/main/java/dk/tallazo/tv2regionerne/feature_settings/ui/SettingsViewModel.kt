package dk.tallazo.tv2regionerne.feature_settings.ui

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import unnamed.ColorSet
import unnamed.ConfigComponent
import unnamed.DefaultStyle
import unnamed.Functions
import unnamed.MyNewsItems
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingState
import unnamed.MyNewsStateHolder
import unnamed.NavigationClickHandler
import unnamed.PermissionResultSubject
import unnamed.RefreshTrigger
import unnamed.SettingsComponent
import unnamed.SettingsState
import unnamed.SettingsUpdateSubject
import unnamed.ThemeManager
import unnamed.getColor
import unnamed.getString
import unnamed.subscribeOnNext
import unnamed.subscribeOnSuccess

class SettingsViewModel(
    private val settingsComponent: SettingsComponent,
    private val configComponent: ConfigComponent
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Built on first access, so it reads isGuest only when first used; a guest gets a holder
     * created with false.
     */
    override val myNewsState: MyNewsStateHolder by lazy { MyNewsStateHolder(!isGuest) }
    val readOnlyTheme: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme
    val onboardingColors = ColorSet(getColor(R.color.cl_ink_000), getColor(R.color.cl_ink_070))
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
    val defaultStyle = DefaultStyle
    val defaultAction = NavigationClickHandler

    /**
     * Read once at construction, so a config that arrives later does not change this flag.
     */
    val isConfigAvailable = configComponent.config()?.privacyPolicy != null
    val refreshTrigger = RefreshTrigger { loadSettings() }

    val notificationsAllowed = BuildConfigValues.isNews
    val personalizationAllowed = BuildConfigValues.isPlay

    val anyPermissionGranted = notificationsAllowed || personalizationAllowed

    val pushEnabledState = BooleanSource<Boolean>()
    val emailEnabledState = BooleanSource<Boolean>()

    val permissionResultSubject = PermissionResultSubject<Boolean>()
    private var pushEnabled = false
    private var emailEnabled = false
    private var settings: SettingsState? = null

    /**
     * On Android 13 and later the toggle value goes to the permission subject instead of being
     * saved, so the save only happens once the permission flow reports back.
     */
    val pushToggleListener: (Boolean) -> Unit = { push ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResultSubject.publish(push)
        } else {
            // Keeps the stored email value and replaces only push.
            settingsUpdates.emit(SettingsState(push, emailEnabled))
        }
    }

    val emailToggleListener: (Boolean) -> Unit = { email ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResultSubject.publish(email)
        } else {
            // Keeps the stored push value and replaces only email.
            settingsUpdates.emit(SettingsState(pushEnabled, email))
        }
    }

    /**
     * Joins option names with a comma and space, e.g. two options give "A, B"; an empty list shows
     * the empty-selection text instead.
     */
    fun formatItems(items: List<MyNewsOnboardingOption>): String =
            if (items.isNotEmpty()) items.joinToString(", ") { item -> item.optionName }
            else getString(R.string.my_news_settings_view_empty_selection_text)

    /**
     * Hides the shimmer content and shows onboarding only in the news build, then fills texts and
     * accessibility descriptions.
     */
    fun bindItems(myNewsState: MyNewsItems) {
        isContentVisible.set(false)
        isOnboardingVisible.set(BuildConfigValues.isNews)
        primaryText.set(formatItems(myNewsState.primary))
        secondaryText.set(formatItems(myNewsState.secondary))
        hasPrimaryItems.set(myNewsState.primary.isNotEmpty())
        hasSecondaryItems.set(myNewsState.secondary.isNotEmpty())

        // Reads the texts set just above, so these lines must stay after them.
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
     * Fills the format with the version name first, then the version code as text.
     */
    val formattedSummary = String.format(
        getString(R.string.settings_version_summary),
        BuildConfigValues.versionName.value,
        BuildConfigValues.versionCode.value.toString()
    )

    /**
     * Declared after the toggle listeners that use it; they only read it when called, after
     * construction is done.
     */
    val settingsUpdates = SettingsUpdateSubject<SettingsState>()

    init {
        // The mapped module is discarded, so this subscription only keeps the observation alive.
        disposables.add(settingsComponent.observeOnboarding(OnboardingType.MY_NEWS).subscribe(
                { module -> (module as? ModuleBody.MyNewsOnboarding) ?: myNewsOnboarding },
                Functions.ON_ERROR,
                Functions.EMPTY_ACTION
        ))
        // Holds the latest emitted state so it can still be saved if the chain is disposed before
        // the debounce fires.
        var pendingSettings: SettingsState? = null
        val pendingSaves = AtomicInteger(0)
        // Collapse rapid setting changes before saving them
        disposables.add(
            settingsUpdates
                .doOnNext { pendingSettings = it }
                .debounce(5, TimeUnit.SECONDS)
                .doOnDispose { pendingSettings?.let { settingsComponent.saveSettings(it).subscribe() } }
                .doOnNext { pendingSaves.incrementAndGet() }
                .flatMap { settingsComponent.saveSettings(it) }
                .subscribeOnNext { pendingSaves.decrementAndGet() }
        )
        // The result is ignored; the subscription is not added to disposables.
        settingsComponent.settings().subscribeOnSuccess { }
    }

    /**
     * On a loading retry this calls itself, adding a new subscription each time.
     */
    fun loadSettings() {
        disposables.add(
            settingsComponent.fetchSettings()
                .withLoadingState { loadSettings() }
                .subscribeOnSuccess { settings ->
                    val myNews = settings.myNewsState
                    // While shimmering, content shows only in the news build and onboarding stays
                    // hidden.
                    if (myNews.isShimmer) {
                        isContentVisible.set(BuildConfigValues.isNews)
                        isOnboardingVisible.set(false)
                    } else {
                        bindItems(MyNewsItems(primary = myNews.primary, secondary = myNews.secondary))
                    }
                    // The cached values are updated here so later toggles build on the fetched
                    // state.
                    this.settings = settings.settingsState
                    pushEnabledState.set(settings.settingsState.pushEnabled)
                    emailEnabledState.set(settings.settingsState.emailEnabled)
                    pushEnabled = settings.settingsState.pushEnabled
                    emailEnabled = settings.settingsState.emailEnabled
                }
        )
    }

    /**
     * One switch drives push in news builds and email in play builds; the other field keeps its
     * stored value.
     */
    fun onSettingChanged(enabled: Boolean) =
        settingsUpdates.emit(
                SettingsState(
                        pushEnabled = if (BuildConfigValues.isNews) enabled else this.pushEnabled,
                        emailEnabled = if (BuildConfigValues.isPlay) enabled else this.emailEnabled
                )
        )
}
