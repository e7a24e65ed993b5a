/*
 * Reads and writes ActionEntity.Onboarding as a JSON object with one required string,
 * "onboardingId". fromJson keeps the value when that name matches, skips every other member, and
 * throws if the id never appeared or was null. toJson writes the id under the same name. The one
 * String adapter is fetched from Moshi when the adapter is built and reused on each call.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_OnboardingJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.Onboarding>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onboardingId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "onboardingId")

    override fun fromJson(reader: JsonReader): ActionEntity.Onboarding {
        var onboardingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The property name and the JSON name passed are both "onboardingId", so error
                    // messages show the same name either way.
                    onboardingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("onboardingId", "onboardingId",
                    reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionEntity.Onboarding(
                onboardingId = onboardingId ?: throw missingProperty("onboardingId", "onboardingId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.Onboarding?) {
        // Writing a null Onboarding fails immediately; nullable values need the nullSafe()
        // wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("onboardingId")
        stringAdapter.toJson(writer, value_.onboardingId)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ActionEntity.Onboarding").append(')')
    }
}
