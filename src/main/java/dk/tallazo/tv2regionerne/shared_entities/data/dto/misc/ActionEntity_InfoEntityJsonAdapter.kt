/*
 * Converts ActionEntity.InfoEntity to and from a JSON object of three optional strings: title,
 * subtitle and description. Unlike the url-based adapters, nothing here is required. fromJson
 * therefore never throws for missing or null fields, and an empty object gives an entity with all
 * three fields null. One nullable String adapter serves every field in both directions.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionEntity_InfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.InfoEntity>() {
    /**
     * Option indices 0, 1 and 2 map to title, subtitle and description, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "description")

    /**
     * The "title" name passed here does not tie the adapter to that field; it is reused for
     * subtitle and description too.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ActionEntity.InfoEntity {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                // Each field is read whenever its key appears, so a repeated key overwrites the
                // earlier value.
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionEntity.InfoEntity(
                title = title,
                subtitle = subtitle,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.InfoEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // All three names are always written, which leaves null handling to the writer's
        // serializeNulls setting.
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ActionEntity.InfoEntity").append(')')
    }
}
