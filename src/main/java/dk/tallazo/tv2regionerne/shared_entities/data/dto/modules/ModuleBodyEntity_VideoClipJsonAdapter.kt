/*
 * Reads and writes the VideoClip module body, which requires a title and lets media, duration,
 * action and infoAction be absent or null. action and infoAction share one ActionEntity adapter,
 * so both keys decode under the same rules. fromJson records each recognized value while streaming
 * the object and skips unknown keys; after endObject only title is checked for presence. toJson
 * emits all five names in the order title, media, duration, action, infoAction.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.VideoClip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_VideoClipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoClip>() {
  /**
   * Positions 0 to 4 here are the branch indices below; infoAction at 4 reuses the action adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "media", "duration", "action", "infoAction")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val nullableDurationEntityAdapter: JsonAdapter<DurationEntity?> =
      moshi.adapter(DurationEntity::class.java, emptySet(), "duration")

  /**
   * A single instance serves both action and infoAction, and its lookup label is "action" in
   * either case.
   */
  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.VideoClip").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoClip {
    var title: String? = null
    var media: MediaEntity? = null
    var duration: DurationEntity? = null
    var action: ActionEntity? = null
    var infoAction: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> media = nullableMediaEntityAdapter.fromJson(reader)
        2 -> duration = nullableDurationEntityAdapter.fromJson(reader)
        3 -> action = nullableActionEntityAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value; in an object where infoAction is null,
        // action is still set and infoAction stays null.
        4 -> infoAction = nullableActionEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title is the only member that can raise a missing-property error here.
    return VideoClip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media,
        duration = duration,
        action = action,
        infoAction = infoAction
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoClip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, value_.media)
    writer.name("duration")
    nullableDurationEntityAdapter.toJson(writer, value_.duration)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, value_.action)
    writer.name("infoAction")
    nullableActionEntityAdapter.toJson(writer, value_.infoAction)
    writer.endObject()
  }
}
