/*
 * Converts ButtonEntity to and from a JSON object with the keys title and action. Parsing loops
 * over the keys once, storing the title as a required string and handing the action value to
 * Moshi's registered ActionEntity adapter. Unknown keys are skipped, and on duplicates the last
 * value wins. After the object closes, a missing title raises an error and a missing action stays
 * null. Writing emits title and then action, with null written when there is no action.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * This adapter comes from the supplied Moshi instance, so how an action object is parsed is
     * decided by whatever is registered there, not in this class.
     */
    private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
            moshi.adapter<ActionEntity?>(ActionEntity::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ButtonEntity {
        reader.beginObject()
        var _title: String? = null
        var _action: ActionEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title", reader
                    )
                // A null from this adapter, or an absent key, both give a button with no action,
                // and neither raises an error.
                1 -> _action = this.nullableActionEntityAdapter.fromJson(reader)
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building happens only after endObject, so title may appear anywhere in the object. If it
        // never appears, missingProperty is thrown.
        return ButtonEntity(_title ?: throw Util.missingProperty("title", "title", reader),
                _action)
    }

    override fun toJson(writer: JsonWriter, value_: ButtonEntity?) {
        // The adapter does not accept a null ButtonEntity. Nullable values must go through the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        this.nullableActionEntityAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonEntity)"
}
