/*
 * Moshi-serializable copy of a MyNewsOnboardingOption, converting in both directions between its
 * optionId and optionName and the JSON fields id and name.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonClass
import unnamed.MyNewsOnboardingOption

@JsonClass(generateAdapter = true)
data class MyNewsOnboardingOptionEntity(
    val id: String,
    val name: String
) {
    constructor(option: MyNewsOnboardingOption) : this(option.optionId, option.optionName)

    fun toOption() = MyNewsOnboardingOption(id, name)
}
