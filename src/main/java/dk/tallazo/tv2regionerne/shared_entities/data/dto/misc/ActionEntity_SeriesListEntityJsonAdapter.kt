/*
 * Converts a JSON object to and from ActionEntity.SeriesListEntity using Moshi's streaming reader
 * and writer. Parsing reads the object's keys in a single pass and matches them against a fixed
 * name table. When a key repeats, the later value wins, and unknown keys are skipped. Only after
 * the object closes is the entity built: url must be present and non-null, while destinationTabId
 * may be absent or null. Writing always emits both keys in the same order, writing an explicit
 * null when there is no tab id.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity.SeriesListEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionEntity_SeriesListEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<SeriesListEntity>() {
    /**
     * The position of each name here decides the selectName result handled below: 0 means
     * destinationTabId and 1 means url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destinationTabId", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "destinationTabId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): SeriesListEntity {
        reader.beginObject()
        var _destinationTabId: String? = null
        var _url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _destinationTabId = this.nullableStringAdapter.fromJson(reader)
                // A literal null for url fails at once, with the reader's path in the error,
                // instead of being caught later by the missing-property check.
                1 -> _url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url", reader
                    )
                -1 -> run {
                    // For an unmatched key, both the name and its whole value are dropped so the
                    // loop resumes at the next key. For example, {"url":"a","extra":{"b":1}}
                    // parses as if extra were not there.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so key order does not matter;
        // only a url that never appeared raises missingProperty here.
        return SeriesListEntity(_destinationTabId, _url ?: throw Util.missingProperty("url", "url",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: SeriesListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationTabId")
        this.nullableStringAdapter.toJson(writer, value_.destinationTabId)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActionEntity.SeriesListEntity)"
}
