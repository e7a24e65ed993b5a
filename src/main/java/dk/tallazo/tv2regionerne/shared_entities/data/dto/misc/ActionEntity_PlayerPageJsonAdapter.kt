/*
 * Reads and writes ActionEntity.PlayerPage as a JSON object holding one required "url" string.
 * fromJson keeps the url member and skips all others. After endObject it either builds the page or
 * throws if url never arrived. toJson writes only url. Every conversion goes through the one
 * String adapter obtained from Moshi when this adapter is created.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_PlayerPageJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.PlayerPage>() {
    /**
     * With a single option, selectName returns 0 for "url" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ActionEntity.PlayerPage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null url stops parsing here, with the reader's path in the error.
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
        return ActionEntity.PlayerPage(
                url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.PlayerPage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 52 is only the builder's starting capacity, so appends beyond it still work.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ActionEntity.PlayerPage").append(')')
    }
}
