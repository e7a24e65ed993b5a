/*
 * Maps an onboarding type string to an enum, recognising only "myNews" and turning anything else
 * into UNKNOWN.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

enum class OnboardingTypeEntity {
  UNKNOWN, MY_NEWS;

  companion object {
    fun unwrap(type: String): OnboardingTypeEntity {
      return when (type) {
        "myNews" -> MY_NEWS
        else -> UNKNOWN
      }
    }
  }
}
