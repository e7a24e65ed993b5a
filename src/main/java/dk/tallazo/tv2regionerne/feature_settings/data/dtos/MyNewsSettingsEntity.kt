/*
 * Moshi-serializable form of MyNewsSettings. toSettings maps each stored option back with
 * toOption, keeping list order, and passes requireOnboarding through unchanged.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonClass
import unnamed.MyNewsSettings

@JsonClass(generateAdapter = true)
data class MyNewsSettingsEntity(
    val locations: List<MyNewsOnboardingOptionEntity>,
    val sections: List<MyNewsOnboardingOptionEntity>,
    val requireOnboarding: Boolean
) {
    fun toSettings() = MyNewsSettings(
        locations.map { it.toOption() },
        sections.map { it.toOption() },
        requireOnboarding
    )
}
