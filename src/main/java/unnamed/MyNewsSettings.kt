package unnamed

/**
 * The user's "My news" choice: chosen locations and sections, and whether onboarding is still
 * needed.
 */
data class MyNewsSettings(
    @JvmField val locations: List<MyNewsOnboardingOption>,
    @JvmField val sections: List<MyNewsOnboardingOption>,
    @JvmField val requireOnboarding: Boolean
)
