/*
 * Converts NewsBroadcastEntity to and from JSON for Moshi. fromJson reads the object once, matches
 * each key to its index in options, and hands the value to the delegate adapter for that field's
 * type, which is built once in the constructor. Unknown keys are skipped. id, title and pages must
 * be present and non-null, while the other fields stay null when absent. toJson writes all ten
 * fields in a fixed order.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsBroadcastEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NewsBroadcastEntity>() {
  /**
   * The index of each name must match its branch in fromJson's when, so reordering this list would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "titleLogo", "pages", "media", "themeColor", "shareUrl", "playAction",
      "resumeWatchingProgress")

  /**
   * Shared by id and title. Moshi's String adapter returns null for a JSON null, which is why
   * callers throw unexpectedNull themselves.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by subtitle, titleLogo and shareUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitle")

  private val listOfNewsBroadcastTabEntityAdapter:
      JsonAdapter<List<NewsBroadcastTabEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NewsBroadcastTabEntity::class.java), emptySet(), "pages")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val nullableColorEntityAdapter: JsonAdapter<ColorEntity?> =
      moshi.adapter(ColorEntity::class.java, emptySet(), "themeColor")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "playAction")

  /**
   * The boxed Float type lets a JSON null come back as null, while the primitive float type would
   * reject it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "resumeWatchingProgress")

  override fun fromJson(reader: JsonReader): NewsBroadcastEntity {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var titleLogo: String? = null
    var pages: List<NewsBroadcastTabEntity>? = null
    var media: MediaEntity? = null
    var themeColor: ColorEntity? = null
    var shareUrl: String? = null
    var playAction: ActionEntity? = null
    var resumeWatchingProgress: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here, while a missing key is caught after the loop. If a key
          // appears twice, the later value wins.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> titleLogo = nullableStringAdapter.fromJson(reader)
        4 -> {
          pages = listOfNewsBroadcastTabEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pages", "pages", reader)
        }
        5 -> media = nullableMediaEntityAdapter.fromJson(reader)
        6 -> themeColor = nullableColorEntityAdapter.fromJson(reader)
        7 -> shareUrl = nullableStringAdapter.fromJson(reader)
        8 -> playAction = nullableActionEntityAdapter.fromJson(reader)
        9 -> resumeWatchingProgress = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent required keys throw missingProperty. For example, {"id":"a","title":"t"} fails on
    // pages, while absent optional keys simply become null.
    return NewsBroadcastEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        titleLogo = titleLogo,
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        media = media,
        themeColor = themeColor,
        shareUrl = shareUrl,
        playAction = playAction,
        resumeWatchingProgress = resumeWatchingProgress
    )
  }

  /**
   * Null optional fields are passed to their adapters as null, so whether they appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: NewsBroadcastEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("titleLogo")
    nullableStringAdapter.toJson(writer, value.titleLogo)
    writer.name("pages")
    listOfNewsBroadcastTabEntityAdapter.toJson(writer, value.pages)
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, value.media)
    writer.name("themeColor")
    nullableColorEntityAdapter.toJson(writer, value.themeColor)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value.shareUrl)
    writer.name("playAction")
    nullableActionEntityAdapter.toJson(writer, value.playAction)
    writer.name("resumeWatchingProgress")
    nullableFloatAdapter.toJson(writer, value.resumeWatchingProgress)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NewsBroadcastEntity").append(')') 
  }
}
