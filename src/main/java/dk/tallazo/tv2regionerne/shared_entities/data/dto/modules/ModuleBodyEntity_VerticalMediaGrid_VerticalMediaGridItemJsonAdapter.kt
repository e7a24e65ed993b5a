/*
 * Converts a VerticalMediaGridItem to and from a JSON object with the keys media, title, action
 * and showOverlay. fromJson fills one local per key as names match the option table, and then
 * builds the item once the object closes. Only title is required: a JSON null for it fails
 * immediately, and an absent title fails after endObject. media, action and showOverlay stay null
 * when they are absent or null. toJson writes all four keys in option order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.VerticalMediaGrid
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.VerticalMediaGrid.VerticalMediaGridItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleBodyEntity_VerticalMediaGrid_VerticalMediaGridItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerticalMediaGridItem>() {
  /**
   * The order gives media 0, title 1, action 2 and showOverlay 3, which must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "title", "action",
      "showOverlay")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  /**
   * javaObjectType requests the boxed Boolean. Its adapter turns a JSON null into null, whereas
   * the primitive boolean adapter would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showOverlay")

  override fun fromJson(reader: JsonReader): VerticalMediaGridItem {
    var media: MediaEntity? = null
    var title: String? = null
    var action: ActionEntity? = null
    // null here means the key was absent or null, which is kept apart from false.
    var showOverlay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> media = nullableMediaEntityAdapter.fromJson(reader)
      1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      }
      2 -> action = nullableActionEntityAdapter.fromJson(reader)
      // For example, "showOverlay":false stores false, while "showOverlay":null or a missing key
      // leaves null.
      3 -> showOverlay = nullableBooleanAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    // The required check for title happens after this point, once the whole object has been read.
    reader.endObject()
    return VerticalMediaGridItem(
        media = media,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action,
        showOverlay = showOverlay
    )
  }

  override fun toJson(writer: JsonWriter, item: VerticalMediaGridItem?) {
    // Null items are refused; wrap the adapter with nullSafe() to accept them.
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, item.media)
    writer.name("title")
    stringAdapter.toJson(writer, item.title)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, item.action)
    writer.name("showOverlay")
    // A null showOverlay is passed to the writer as null rather than as false.
    nullableBooleanAdapter.toJson(writer, item.showOverlay)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${VerticalMediaGrid::class.java.simpleName}.${VerticalMediaGridItem::class.java.simpleName}").append(')')
    }
}
