/*
 * Converts a JSON header object with a required title and optional showSettings, showSearch and
 * style into ModulePageHeaderEntity.Text and back. fromJson keeps each recognised value in a
 * nullable local while scanning keys, then checks title once the object closes. The other three
 * fields pass through as read and stay null when absent. toJson writes all four keys in a fixed
 * order.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection")
class ModulePageHeaderEntity_TextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModulePageHeaderEntity.Text>() {
  /**
   * Positions here, title 0 through style 3, are the numbers matched by the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "showSettings",
      "showSearch", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "showSettings")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "style")

  override fun fromJson(reader: JsonReader): ModulePageHeaderEntity.Text {
    var title: String? = null
    var showSettings: Boolean? = null
    var showSearch: Boolean? = null
    var style: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A title key holding JSON null fails here with unexpectedNull; no title key at all fails
        // later with missingProperty.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> showSettings = booleanAdapter.fromJson(reader)
        2 -> showSearch = booleanAdapter.fromJson(reader)
        // style is kept as the raw string; turning it into a display style happens in
        // toModulePageHeader.
        3 -> style = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModulePageHeaderEntity.Text(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      showSettings = showSettings,
      showSearch = showSearch,
      style = style
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModulePageHeaderEntity.Text)"

  override fun toJson(writer: JsonWriter, value: ModulePageHeaderEntity.Text?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is passed to the writer, including a null style, so reading the output back yields
    // an equal Text.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("showSettings")
    booleanAdapter.toJson(writer, value.showSettings)
    writer.name("showSearch")
    booleanAdapter.toJson(writer, value.showSearch)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value.style)
    writer.endObject()
  }
}
