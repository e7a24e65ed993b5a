/*
 * Parses and writes a default module header's JSON object field by field, delegating each value to
 * a sub-adapter fetched from Moshi once at construction. title is the only required field: a JSON
 * null throws inside the loop, and an absent key throws after endObject. button and style stay
 * null when missing, and unknown keys are skipped.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ButtonEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ModuleHeaderEntity_ModuleHeaderDefaultEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModuleHeaderEntity.ModuleHeaderDefaultEntity>() {
  /**
   * Positions in this list give the branch numbers in the when below: title is 0, button is 1 and
   * style is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "button",
      "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "title")

  private val nullableButtonEntityAdapter: JsonAdapter<ButtonEntity?> =
      moshi.adapter(ButtonEntity::class.java, setOf(), "button")

  /**
   * Typed as nullable so style may hold null, whereas reads through stringAdapter for title throw
   * on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "style")

  override fun fromJson(reader: JsonReader): ModuleHeaderEntity.ModuleHeaderDefaultEntity {
    reader.beginObject()
    var title: String? = null
    var button: ButtonEntity? = null
    var style: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> button = nullableButtonEntityAdapter.fromJson(reader)
        2 -> style = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModuleHeaderEntity.ModuleHeaderDefaultEntity(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        button = button,
        style = style
    )
  }

  override fun toJson(writer: JsonWriter, value: ModuleHeaderEntity.ModuleHeaderDefaultEntity?) {
    // A null header throws rather than being written as JSON null; callers must wrap the adapter
    // with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("button")
    nullableButtonEntityAdapter.toJson(writer, value.button)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value.style)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModuleHeaderEntity.ModuleHeaderDefaultEntity)"
}
