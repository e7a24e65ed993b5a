/*
 * Converts ColorEntity to and from a JSON object with the required string keys light and dark. The
 * reader visits each key once and keeps the last value for duplicates, skipping unknown keys. It
 * builds the entity only when the object is done, failing if either value is missing or null. The
 * writer always emits light before dark.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ColorEntity>() {
    /**
     * Index 0 is light and index 1 is dark. Both cases below read with the same string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

    /**
     * A single String adapter serves both keys, because each holds a plain non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "light")

    override fun fromJson(reader: JsonReader): ColorEntity {
        reader.beginObject()
        var _light: String? = null
        var _dark: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _light = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "light",
                        "light", reader
                    )
                // A dark key given as null fails here. A dark key never given fails later, at
                // construction.
                1 -> _dark = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dark",
                        "dark", reader
                    )
                -1 -> run {
                    // Unknown keys, for example an alpha entry, are skipped together with their
                    // values, so extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // light is checked before dark, so when both are missing only the light error is raised.
        return ColorEntity(_light ?: throw Util.missingProperty("light", "light", reader),
                _dark ?: throw Util.missingProperty("dark", "dark", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ColorEntity?) {
        // A null ColorEntity is rejected. Use nullSafe to write optional colours.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("light")
        this.stringAdapter.toJson(writer, value_.light)
        writer.name("dark")
        this.stringAdapter.toJson(writer, value_.dark)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ColorEntity)"
}
