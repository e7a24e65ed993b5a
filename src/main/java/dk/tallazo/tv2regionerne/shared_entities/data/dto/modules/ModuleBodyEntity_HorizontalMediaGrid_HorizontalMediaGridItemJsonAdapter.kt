/*
 * Converts a HorizontalMediaGridItem to and from a JSON object with the keys media, title and
 * action. fromJson matches each key against a prebuilt option table, hands the value to the Moshi
 * adapter for its type, and builds the item once the object closes. toJson writes the same three
 * keys back in a fixed order through the same adapters. All three properties are nullable, so no
 * key is required.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.HorizontalMediaGrid
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.HorizontalMediaGrid.HorizontalMediaGridItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleBodyEntity_HorizontalMediaGrid_HorizontalMediaGridItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalMediaGridItem>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches: media 0, title 1, action 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "title", "action")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): HorizontalMediaGridItem {
    var media: MediaEntity? = null
    var title: String? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An empty object {} yields an item whose three
      // properties are all null.
      when (reader.selectName(options)) {
      0 -> media = nullableMediaEntityAdapter.fromJson(reader)
      1 -> title = nullableStringAdapter.fromJson(reader)
      2 -> action = nullableActionEntityAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return HorizontalMediaGridItem(
        media = media,
        title = title,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, item: HorizontalMediaGridItem?) {
    if (item == null) {
      // Null items are refused here. A caller that needs null handling must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    // A null property is still named. Whether it is written as null or the pair is dropped depends
    // on the writer's serializeNulls setting.
    nullableMediaEntityAdapter.toJson(writer, item.media)
    writer.name("title")
    nullableStringAdapter.toJson(writer, item.title)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, item.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${HorizontalMediaGrid::class.java.simpleName}.${HorizontalMediaGridItem::class.java.simpleName}").append(')')
    }
}
