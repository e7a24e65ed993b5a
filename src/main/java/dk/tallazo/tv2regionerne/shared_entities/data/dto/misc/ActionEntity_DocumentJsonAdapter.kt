/*
 * Reads and writes ActionEntity.Document as a JSON object holding one required "url" string.
 * fromJson scans every member, keeps "url", discards the rest and constructs the result after
 * endObject. toJson emits only that name. A single String adapter from the Moshi instance does the
 * value work in both directions.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.Document>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ActionEntity.Document {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, as for a JSON null, the error is raised right
                    // away rather than at the end of the object.
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with url still null and throws missingProperty's
        // exception.
        return ActionEntity.Document(
                url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.Document?) {
        // A null document cannot be written directly; callers go through nullSafe(), as the
        // message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ActionEntity.Document").append(')')
    }
}
