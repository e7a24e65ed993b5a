/*
 * Reads and writes DurationEntity.DurationTextEntity as a JSON object whose only known key is
 * text. fromJson scans all keys once, keeps the last text value and skips any other key. After the
 * object closes it builds the entity, so text must be present and non-null. toJson writes an
 * object holding just the text key.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity.DurationTextEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationEntity_DurationTextEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<DurationTextEntity>() {
    /**
     * With a single name, selectName gives 0 for text and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): DurationTextEntity {
        reader.beginObject()
        var _text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for text fails immediately with unexpectedNull, including the
                // reader's path.
                0 -> _text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text", reader
                    )
                -1 -> run {
                    // Other keys are dropped along with their values, so {"text":"5
                    // min","kind":"x"} yields a text of "5 min".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never had a text key, for example {}, missingProperty is thrown here.
        return DurationTextEntity(_text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DurationTextEntity?) {
        // A null entity is rejected. Callers writing optional values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DurationEntity.DurationTextEntity)"
}
