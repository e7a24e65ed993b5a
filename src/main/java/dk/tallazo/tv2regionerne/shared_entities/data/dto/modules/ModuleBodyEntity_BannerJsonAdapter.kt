/*
 * Reads and writes a ModuleBodyEntity.Banner as a JSON object whose size member is required, while
 * media and action may be absent or null. fromJson streams the members into locals in any order,
 * skips unknown names and checks size only once the object has ended. toJson writes all three
 * members in a fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.SizeEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Banner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_BannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Banner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media", "size", "action")

  /**
   * Nullable adapters pass a JSON null through, so media and action stay null rather than failing.
   */
  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val sizeEntityAdapter: JsonAdapter<SizeEntity> =
      moshi.adapter(SizeEntity::class.java, emptySet(), "size")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  /**
   * Capacity 45 is 21 prefix characters, 23 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Banner").append(')')
  }

  override fun fromJson(reader: JsonReader): Banner {
    var media: MediaEntity? = null
    var size: SizeEntity? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = nullableMediaEntityAdapter.fromJson(reader)
        // size is the only required member: a JSON null throws here, and an absent size throws
        // after endObject.
        1 -> size = sizeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        2 -> action = nullableActionEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only size yields a Banner with null media and action.
    return Banner(
        media = media,
        size = size ?: throw Util.missingProperty("size", "size", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    // Whether a null media or action appears in the output depends on the writer's serializeNulls
    // setting.
    nullableMediaEntityAdapter.toJson(writer, value_.media)
    writer.name("size")
    sizeEntityAdapter.toJson(writer, value_.size)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
