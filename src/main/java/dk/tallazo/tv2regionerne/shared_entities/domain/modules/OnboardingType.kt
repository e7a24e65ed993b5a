/*
 * Three onboarding kinds as plain enum constants, with no behaviour of their own.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

enum class OnboardingType {
    MY_NEWS,
    NEED_AUTHORISATION,
    NO_CONTENT_FOUND
}
