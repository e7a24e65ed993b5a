/*
 * Maps JSON objects to ActionEntity.ArticleEntity and back, with a required "url" string and an
 * optional "destinationTabIdentifier". fromJson fills local slots by option index and skips
 * unknown members, and it checks "url" only once the object ends. toJson writes both names in a
 * fixed order. Two String adapters are resolved once at construction: one whose null result is
 * rejected by the checks here, and one that lets null through.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_ArticleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.ArticleEntity>() {
    /**
     * The when branches follow this order, with 0 for "url" and 1 for "destinationTabIdentifier",
     * so reordering the names means changing the branch numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "destinationTabIdentifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationTabIdentifier")

    override fun fromJson(reader: JsonReader): ActionEntity.ArticleEntity {
        var url: String? = null
        var destinationTabIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                            reader)
                }
                // An absent key and a JSON null both leave the tab identifier null.
                1 -> destinationTabIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"destinationTabIdentifier":"x"} the url slot is still null here, so
        // missingProperty's exception is thrown with the reader's path.
        return ActionEntity.ArticleEntity(
                url = url ?: throw missingProperty("url", "url", reader),
                destinationTabIdentifier = destinationTabIdentifier
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.ArticleEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("destinationTabIdentifier")
        // A null identifier is still handed to the writer, whose serializeNulls setting decides
        // whether the name is kept.
        nullableStringAdapter.toJson(writer, value_.destinationTabIdentifier)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ActionEntity.ArticleEntity").append(')')
    }
}
