/*
 * Converts a ThemeListItem to and from a JSON object with the keys imageUrl, title and action.
 * Only title is required. An explicit null for it fails while it is being read, and an absent
 * title fails after the object closes. imageUrl and action are left null when they are missing or
 * null. toJson writes all three keys in the same order as the option table.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.ThemeList
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.ThemeList.ThemeListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleBodyEntity_ThemeList_ThemeListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThemeListItem>() {
  /**
   * Indexes 0, 1 and 2 here are the values that selectName returns, and the branches below are
   * keyed on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * A JSON null passes through this non-null-typed adapter as null, so the elvis throw below is
   * what enforces the rule for title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): ThemeListItem {
    var imageUrl: String? = null
    var title: String? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // Unlike title, imageUrl accepts both an explicit null and a missing key.
      0 -> imageUrl = nullableStringAdapter.fromJson(reader)
      1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      }
      2 -> action = nullableActionEntityAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return ThemeListItem(
        imageUrl = imageUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, item: ThemeListItem?) {
    // Null input is refused; wrap the adapter with nullSafe() if a null item must be written.
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, item.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, item.title)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, item.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${ThemeList::class.java.simpleName}.${ThemeListItem::class.java.simpleName}").append(')')
    }
}
