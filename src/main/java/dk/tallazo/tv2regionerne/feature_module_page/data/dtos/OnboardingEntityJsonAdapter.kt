/*
 * Reads a JSON object whose only recognised key, type, must hold a non-null string, producing
 * OnboardingEntity, and writes it back as an object with that one key. Unknown keys are skipped,
 * so {"type":"x","extra":true} reads as OnboardingEntity("x").
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection")
class OnboardingEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): OnboardingEntity {
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null type fails immediately, and a later duplicate "type" key replaces an
                // earlier one.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end with no type key, as for {}, throws missingProperty naming the field
        // type.
        return OnboardingEntity(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingEntity)"

    override fun toJson(writer: JsonWriter, value: OnboardingEntity?) {
        // Null input is rejected instead of written; wrap the adapter with nullSafe() when the
        // value can be absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
