/*
 * Reads and writes a module's JSON object by hand, walking its keys in a loop and handing each
 * value to a sub-adapter fetched from Moshi once at construction. id and body are required: a JSON
 * null throws inside the loop, and an absent key throws after the loop. style and header may be
 * missing or null. Unknown keys are skipped, and toJson writes the four names in a fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.StyleEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ModuleEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModuleEntity>() {
  /**
   * The position of each name here is the branch number selectName returns below, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "style", "header",
      "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val nullableStyleEntityAdapter: JsonAdapter<StyleEntity?> =
      moshi.adapter(StyleEntity::class.java, setOf(), "style")

  private val nullableModuleHeaderEntityAdapter: JsonAdapter<ModuleHeaderEntity?> =
      moshi.adapter(ModuleHeaderEntity::class.java, setOf(), "header")

  private val moduleBodyEntityAdapter: JsonAdapter<ModuleBodyEntity> =
      moshi.adapter(ModuleBodyEntity::class.java, setOf(), "body")

  override fun fromJson(reader: JsonReader): ModuleEntity {
    reader.beginObject()
    var id: String? = null
    var style: StyleEntity? = null
    var header: ModuleHeaderEntity? = null
    var body: ModuleBodyEntity? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id in the JSON throws at once here, while an absent id is only caught after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> style = nullableStyleEntityAdapter.fromJson(reader)
        2 -> header = nullableModuleHeaderEntityAdapter.fromJson(reader)
        3 -> body = moduleBodyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked after endObject, so an object like {"id":"a"} throws a
    // missing-property error for body.
    return ModuleEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        style = style,
        header = header,
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ModuleEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("style")
    nullableStyleEntityAdapter.toJson(writer, value.style)
    writer.name("header")
    nullableModuleHeaderEntityAdapter.toJson(writer, value.header)
    writer.name("body")
    moduleBodyEntityAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModuleEntity)"
}
