/*
 * Reads and writes the NewsListItem module body, in which only title is required. The other five
 * members (titlePrefix, media, tag, characteristics and action) may be absent or null. Each member
 * gets its own adapter, obtained once from Moshi in the constructor, and fromJson fills local
 * variables while streaming the object in whatever key order it arrives. After endObject the item
 * is built: only a missing title raises an error, and the optional fields simply stay null. toJson
 * writes all six names in a fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.NewsListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_NewsListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsListItem>() {
  /**
   * Positions here are the branch numbers in fromJson, title at 0 through action at 5, so adding
   * or reordering names means updating the when as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "titlePrefix", "media", "tag", "characteristics", "action")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Nullable adapters let an explicit JSON null pass through as Kotlin null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titlePrefix")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val nullableTagEntityAdapter: JsonAdapter<TagEntity?> =
      moshi.adapter(TagEntity::class.java, emptySet(), "tag")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "characteristics")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.NewsListItem").append(')')
  }

  override fun fromJson(reader: JsonReader): NewsListItem {
    var title: String? = null
    var titlePrefix: String? = null
    var media: MediaEntity? = null
    var tag: TagEntity? = null
    var characteristics: List<String>? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Title must be a non-null string; an explicit null fails at once with the key path.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // An absent key and an explicit null end the same way: titlePrefix stays null.
        1 -> titlePrefix = nullableStringAdapter.fromJson(reader)
        2 -> media = nullableMediaEntityAdapter.fromJson(reader)
        3 -> tag = nullableTagEntityAdapter.fromJson(reader)
        4 -> characteristics = nullableListOfStringAdapter.fromJson(reader)
        5 -> action = nullableActionEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsListItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titlePrefix = titlePrefix,
        media = media,
        tag = tag,
        characteristics = characteristics,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("titlePrefix")
    // For a null optional field a null value follows the name; Moshi's writer drops both when
    // serializeNulls is off, which is its default.
    nullableStringAdapter.toJson(writer, value_.titlePrefix)
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, value_.media)
    writer.name("tag")
    nullableTagEntityAdapter.toJson(writer, value_.tag)
    writer.name("characteristics")
    nullableListOfStringAdapter.toJson(writer, value_.characteristics)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
