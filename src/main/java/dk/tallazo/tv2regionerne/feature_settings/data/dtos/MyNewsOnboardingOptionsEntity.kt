/*
 * Moshi-serializable pair of option lists, locations and sections. It is built from a
 * MyNewsOnboardingOptions by converting each element with the single-option constructor, keeping
 * element order.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonClass
import unnamed.MyNewsOnboardingOptions

@JsonClass(generateAdapter = true)
data class MyNewsOnboardingOptionsEntity(
    val locations: List<MyNewsOnboardingOptionEntity>,
    val sections: List<MyNewsOnboardingOptionEntity>
) {
    constructor(options: MyNewsOnboardingOptions) : this(
        options.locations.map { MyNewsOnboardingOptionEntity(it) },
        options.sections.map { MyNewsOnboardingOptionEntity(it) }
    )
}
