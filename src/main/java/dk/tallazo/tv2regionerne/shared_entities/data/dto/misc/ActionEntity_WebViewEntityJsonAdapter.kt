/*
 * Parses and writes ActionEntity.WebViewEntity as a JSON object holding a url string and an
 * openInApp boolean. fromJson walks the keys once, records each known value (the last one wins on
 * duplicates) and skips unknown keys. It constructs the entity only after the object ends. Both
 * fields are required, so neither missing nor null values get a default. toJson writes url first,
 * then openInApp.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity.WebViewEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionEntity_WebViewEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<WebViewEntity>() {
    /**
     * selectName returns 0 for url and 1 for openInApp. Any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "openInApp")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * Requested for the primitive boolean type. The result is still checked for null below, so a
     * null openInApp never reaches the entity.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "openInApp")

    override fun fromJson(reader: JsonReader): WebViewEntity {
        reader.beginObject()
        var _url: String? = null
        // A nullable Boolean is used so that "not seen yet" can be told apart from a real false.
        var _openInApp: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url", reader
                    )
                // An openInApp key present with a null value fails here, naming the field and the
                // reader path.
                1 -> _openInApp = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openInApp",
                        "openInApp", reader
                    )
                -1 -> run {
                    // Skipping both the name and the value keeps the reader aligned with the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated left to right, so when both keys are missing the error
        // reports url, not openInApp.
        return WebViewEntity(_url ?: throw Util.missingProperty("url", "url", reader), _openInApp ?:
                throw Util.missingProperty("openInApp", "openInApp", reader))
    }

    override fun toJson(writer: JsonWriter, value_: WebViewEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("openInApp")
        this.booleanAdapter.toJson(writer, value_.openInApp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActionEntity.WebViewEntity)"
}
