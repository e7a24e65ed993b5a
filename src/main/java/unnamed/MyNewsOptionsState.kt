package unnamed

/**
 * The user's "My news" settings with the options onboarding offers.
 */
data class MyNewsOptionsState(
    @JvmField val settings: MyNewsSettings,
    @JvmField val availableOptions: MyNewsOnboardingOptions
)
