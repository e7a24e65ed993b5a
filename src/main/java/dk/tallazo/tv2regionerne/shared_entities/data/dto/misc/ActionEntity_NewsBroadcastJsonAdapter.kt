/*
 * Converts ActionEntity.NewsBroadcast to and from a JSON object with a required "url" string and
 * an optional "destinationTabIdentifier". fromJson loops over the members, stores matched values
 * by option index and skips anything else, then enforces url and builds the entity. toJson writes
 * url followed by the identifier. The reading and writing rules match the article adapter field
 * for field and differ only in the target type.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_NewsBroadcastJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.NewsBroadcast>() {
    /**
     * The when branches depend on this order: 0 for url and 1 for destinationTabIdentifier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "destinationTabIdentifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationTabIdentifier")

    override fun fromJson(reader: JsonReader): ActionEntity.NewsBroadcast {
        var url: String? = null
        var destinationTabIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null url throws here, before later members are read; for example,
                // {"url":null,"x":1} fails at the first member.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                1 -> destinationTabIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionEntity.NewsBroadcast(
                url = url ?: throw missingProperty("url", "url", reader),
                destinationTabIdentifier = destinationTabIdentifier
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.NewsBroadcast?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("destinationTabIdentifier")
        nullableStringAdapter.toJson(writer, value_.destinationTabIdentifier)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ActionEntity.NewsBroadcast").append(')')
    }
}
