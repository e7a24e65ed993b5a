/*
 * Wraps a single onboarding type value.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

data class Onboarding (
    val type: OnboardingType
)
