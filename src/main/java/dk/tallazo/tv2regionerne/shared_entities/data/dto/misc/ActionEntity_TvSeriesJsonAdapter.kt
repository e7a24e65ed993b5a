/*
 * Reads and writes ActionEntity.TvSeries as a JSON object with the keys url and
 * destinationTabIdentifier. fromJson scans the keys once, keeping the last value for each and
 * skipping anything it does not recognise. After the object closes it requires a non-null url and
 * allows the identifier to be missing or null. toJson writes url and then the identifier, always
 * including both keys.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity.TvSeries
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionEntity_TvSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<TvSeries>() {
    /**
     * Index 0 is url and index 1 is destinationTabIdentifier. This key differs from the
     * destinationTabId key read for SeriesListEntity, so payloads for the two types are not
     * interchangeable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "destinationTabIdentifier")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "destinationTabIdentifier")

    override fun fromJson(reader: JsonReader): TvSeries {
        reader.beginObject()
        var _url: String? = null
        var _destinationTabIdentifier: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url", reader
                    )
                // An explicit null and an absent key both leave the identifier null, so the built
                // object cannot tell them apart.
                1 -> _destinationTabIdentifier = this.nullableStringAdapter.fromJson(reader)
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A url that was never seen fails here with missingProperty. A url seen as null already
        // failed inside the loop with unexpectedNull.
        return TvSeries(_url ?: throw Util.missingProperty("url", "url", reader),
                _destinationTabIdentifier)
    }

    override fun toJson(writer: JsonWriter, value_: TvSeries?) {
        // The adapter itself rejects a null value. Callers that may hold null must use the
        // nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("destinationTabIdentifier")
        this.nullableStringAdapter.toJson(writer, value_.destinationTabIdentifier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActionEntity.TvSeries)"
}
