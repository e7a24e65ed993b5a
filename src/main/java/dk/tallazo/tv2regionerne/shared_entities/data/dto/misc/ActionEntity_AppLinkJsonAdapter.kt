/*
 * Converts between JSON objects and ActionEntity.AppLink, whose only field is the required string
 * "androidUrl". fromJson walks the object's members, keeps the matching value and skips the rest,
 * then builds the result only if the field was seen. toJson writes the same single name back. Both
 * directions share the one String adapter resolved from the Moshi instance at construction.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_AppLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.AppLink>() {
    /**
     * Option index 0 is "androidUrl", and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("androidUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "androidUrl")

    override fun fromJson(reader: JsonReader): ActionEntity.AppLink {
        var androidUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this field fails at once here, while a missing field fails
                    // only after the whole object is read. A repeated key keeps the last value.
                    androidUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("androidUrl",
                            "androidUrl", reader)
                }
                -1 -> {
                    // Unknown members are dropped, so extra fields in the JSON do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionEntity.AppLink(
                androidUrl = androidUrl ?: throw missingProperty("androidUrl", "androidUrl",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.AppLink?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("androidUrl")
        stringAdapter.toJson(writer, value_.androidUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ActionEntity.AppLink").append(')')
    }
}
