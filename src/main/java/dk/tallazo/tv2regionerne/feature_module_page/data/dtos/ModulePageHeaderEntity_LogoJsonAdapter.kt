/*
 * Converts a JSON object with optional showSettings and showSearch booleans into
 * ModulePageHeaderEntity.Logo and back. Either key may be missing or null, and then its property
 * stays null. Unknown keys are skipped, so {} reads as Logo(null, null) and nothing in fromJson
 * can throw for missing fields.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpellCheckingInspection")
class ModulePageHeaderEntity_LogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModulePageHeaderEntity.Logo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showSettings", "showSearch")

  /**
   * One adapter serves both boolean keys because they share a type; "showSettings" is only the
   * field name handed to the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "showSettings")

  override fun fromJson(reader: JsonReader): ModulePageHeaderEntity.Logo {
    var showSettings: Boolean? = null
    var showSearch: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showSettings = booleanAdapter.fromJson(reader)
        1 -> showSearch = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModulePageHeaderEntity.Logo(
      showSettings = showSettings,
      showSearch = showSearch
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModulePageHeaderEntity.Logo)"

  override fun toJson(writer: JsonWriter, value: ModulePageHeaderEntity.Logo?) {
    // Both keys are written every time, showSettings before showSearch, but a null Logo itself
    // throws unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showSettings")
    booleanAdapter.toJson(writer, value.showSettings)
    writer.name("showSearch")
    booleanAdapter.toJson(writer, value.showSearch)
    writer.endObject()
  }
}
