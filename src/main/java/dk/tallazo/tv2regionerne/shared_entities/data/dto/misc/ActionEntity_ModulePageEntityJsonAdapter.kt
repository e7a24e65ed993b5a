/*
 * Maps ActionEntity.ModulePageEntity to and from JSON with a required "url" and two optional
 * strings, "destinationTabIdentifier" and "theme". fromJson dispatches on the option index into
 * local slots and drops unknown members. After endObject it checks only url before calling the
 * constructor with named arguments. toJson writes the three names in option order. A
 * null-rejecting and a null-accepting String adapter are resolved once per adapter instance and
 * shared by fromJson and toJson.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_ModulePageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.ModulePageEntity>() {
    /**
     * Here url sits at index 1, not 0, so the branch numbers differ from the other url adapters in
     * this package.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("destinationTabIdentifier", "url", "theme")

    /**
     * This adapter serves both optional fields, destinationTabIdentifier and theme, although it is
     * named after the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationTabIdentifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ActionEntity.ModulePageEntity {
        var destinationTabIdentifier: String? = null
        var url: String? = null
        var theme: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationTabIdentifier = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // Only url is checked for JSON null; theme and the tab identifier accept it.
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                            reader)
                }
                2 -> theme = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionEntity.ModulePageEntity(
                destinationTabIdentifier = destinationTabIdentifier,
                url = url ?: throw missingProperty("url", "url", reader),
                theme = theme
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.ModulePageEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("destinationTabIdentifier")
        nullableStringAdapter.toJson(writer, value_.destinationTabIdentifier)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ActionEntity.ModulePageEntity").append(')')
    }
}
