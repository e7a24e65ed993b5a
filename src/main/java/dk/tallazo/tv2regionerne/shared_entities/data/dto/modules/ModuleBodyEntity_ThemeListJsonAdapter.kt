/*
 * Converts the ThemeList module body, whose single required member is an "items" array of
 * ThemeListItem values decoded through a list adapter obtained from Moshi. While reading, unknown
 * keys are skipped and an explicit null array fails at once. A missing array is reported only
 * after the closing brace. Writing always emits the one "items" key.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.ThemeList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_ThemeListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThemeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfThemeListItemAdapter: JsonAdapter<List<ModuleBodyEntity.ThemeList.ThemeListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.ThemeList.ThemeListItem::class.java), emptySet(), "items")

  /**
   * Capacity 48 equals the output length: 21 characters of opening text, 26 for
   * ModuleBodyEntity.ThemeList and the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.ThemeList").append(')')
  }

  override fun fromJson(reader: JsonReader): ThemeList {
    var items: List<ModuleBodyEntity.ThemeList.ThemeListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfThemeListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemeList(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThemeList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfThemeListItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
