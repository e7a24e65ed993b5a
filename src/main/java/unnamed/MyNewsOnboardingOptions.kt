package unnamed

/**
 * Locations and sections, as offered by onboarding or as chosen to save.
 */
data class MyNewsOnboardingOptions(
    @JvmField val locations: List<MyNewsOnboardingOption>,
    @JvmField val sections: List<MyNewsOnboardingOption>
)
