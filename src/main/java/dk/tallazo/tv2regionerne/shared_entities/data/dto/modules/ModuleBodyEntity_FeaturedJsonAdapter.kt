/*
 * Reads and writes a ModuleBodyEntity.Featured, a JSON object of thirteen members of which only
 * mediaSize and title are required. fromJson streams the members into thirteen locals, matching
 * each name against options by position and skipping unknown names. It builds the Featured once
 * the object has ended, so members may come in any order. Several members share one child adapter
 * by type, and toJson writes all thirteen back in the order options lists them.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ProgressEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Featured
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_FeaturedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Featured>() {
  /**
   * The when in fromJson uses positions in this list, from 0 for media up to 12 for
   * subtitlePlacement, so inserting a name here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "mediaSize", "characteristics", "titlePrefix", "title", "subtitle", "duration", "progress", "tag", "action", "infoAction", "imagePosition", "subtitlePlacement")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  /**
   * Serves both mediaSize and title; the JSON null check for them is the elvis in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mediaSize")

  /**
   * Reads characteristics as a List<String> through a parameterized type, and a JSON null leaves
   * the list null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "characteristics")

  /**
   * Built from the same String type as stringAdapter and shared by titlePrefix, subtitle,
   * imagePosition and subtitlePlacement, which here may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titlePrefix")

  private val nullableDurationEntityAdapter: JsonAdapter<DurationEntity?> =
      moshi.adapter(DurationEntity::class.java, emptySet(), "duration")

  private val nullableProgressEntityAdapter: JsonAdapter<ProgressEntity?> =
      moshi.adapter(ProgressEntity::class.java, emptySet(), "progress")

  private val nullableTagEntityAdapter: JsonAdapter<TagEntity?> =
      moshi.adapter(TagEntity::class.java, emptySet(), "tag")

  /**
   * Shared by action and infoAction, and both are optional.
   */
  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  /**
   * Capacity 47 is the exact length: 21 prefix characters, 25 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Featured").append(')')
  }

  override fun fromJson(reader: JsonReader): Featured {
    var media: MediaEntity? = null
    var mediaSize: String? = null
    var characteristics: List<String>? = null
    var titlePrefix: String? = null
    var title: String? = null
    var subtitle: String? = null
    var duration: DurationEntity? = null
    var progress: ProgressEntity? = null
    var tag: TagEntity? = null
    var action: ActionEntity? = null
    var infoAction: ActionEntity? = null
    var imagePosition: String? = null
    var subtitlePlacement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = nullableMediaEntityAdapter.fromJson(reader)
        // A JSON null for a required string throws at once and names the member, while an unknown
        // name goes to the -1 branch.
        1 -> mediaSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaSize", "mediaSize", reader)
        2 -> characteristics = nullableListOfStringAdapter.fromJson(reader)
        3 -> titlePrefix = nullableStringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        5 -> subtitle = nullableStringAdapter.fromJson(reader)
        6 -> duration = nullableDurationEntityAdapter.fromJson(reader)
        7 -> progress = nullableProgressEntityAdapter.fromJson(reader)
        8 -> tag = nullableTagEntityAdapter.fromJson(reader)
        9 -> action = nullableActionEntityAdapter.fromJson(reader)
        // infoAction is read through the same adapter as action, so both accept the same JSON
        // shape.
        10 -> infoAction = nullableActionEntityAdapter.fromJson(reader)
        11 -> imagePosition = nullableStringAdapter.fromJson(reader)
        12 -> subtitlePlacement = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A","mediaSize":"s"} gives a Featured with those two strings and every
    // other property null, and dropping title throws missingProperty.
    return Featured(
        media = media,
        mediaSize = mediaSize ?: throw Util.missingProperty("mediaSize", "mediaSize", reader),
        characteristics = characteristics,
        titlePrefix = titlePrefix,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        duration = duration,
        progress = progress,
        tag = tag,
        action = action,
        infoAction = infoAction,
        imagePosition = imagePosition,
        subtitlePlacement = subtitlePlacement
    )
  }

  override fun toJson(writer: JsonWriter, value_: Featured?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, value_.media)
    writer.name("mediaSize")
    stringAdapter.toJson(writer, value_.mediaSize)
    writer.name("characteristics")
    // Nullable members are handed to the writer even when null, and its serializeNulls setting
    // decides whether they are emitted.
    nullableListOfStringAdapter.toJson(writer, value_.characteristics)
    writer.name("titlePrefix")
    nullableStringAdapter.toJson(writer, value_.titlePrefix)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("duration")
    nullableDurationEntityAdapter.toJson(writer, value_.duration)
    writer.name("progress")
    nullableProgressEntityAdapter.toJson(writer, value_.progress)
    writer.name("tag")
    nullableTagEntityAdapter.toJson(writer, value_.tag)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, value_.action)
    writer.name("infoAction")
    nullableActionEntityAdapter.toJson(writer, value_.infoAction)
    writer.name("imagePosition")
    nullableStringAdapter.toJson(writer, value_.imagePosition)
    writer.name("subtitlePlacement")
    nullableStringAdapter.toJson(writer, value_.subtitlePlacement)
    writer.endObject()
  }
}
