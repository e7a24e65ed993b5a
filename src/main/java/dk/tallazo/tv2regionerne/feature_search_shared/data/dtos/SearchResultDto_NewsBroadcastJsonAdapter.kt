package dk.tallazo.tv2regionerne.feature_search_shared.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity

public class SearchResultDto_NewsBroadcastJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultDto.NewsBroadcast>() {
  /**
   * The positions here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "date", "imageUrl",
      "duration", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The date is a plain nullable string, so no date format is checked while reading.
   */
  private val dateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val durationAdapter: JsonAdapter<DurationEntity?> =
      moshi.adapter(DurationEntity::class.java, emptySet(), "duration")

  private val actionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java,
      emptySet(), "action")

  public override fun fromJson(reader: JsonReader): SearchResultDto.NewsBroadcast {
    var title: String? = null
    var date: String? = null
    var imageUrl: String? = null
    var duration: DurationEntity? = null
    var action: ActionEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A title or imageUrl given as JSON null fails at once with unexpectedNull.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A missing or null date leaves the date null, and the domain result then has no date.
        1 -> date = dateAdapter.fromJson(reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        3 -> duration = durationAdapter.fromJson(reader)
        4 -> action = actionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"imageUrl":"u","date":null} throws missingProperty for title. Adding
    // "title":"T" gives NewsBroadcast("T", null, "u", null, null).
    return SearchResultDto.NewsBroadcast(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        date = date,
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        duration = duration,
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchResultDto.NewsBroadcast?) {
    // Writing requires a non-null value, and nullable use needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("date")
    // The date string is written back exactly as it was read.
    dateAdapter.toJson(writer, value.date)

    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)

    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)

    writer.name("action")
    actionAdapter.toJson(writer, value.action)

    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResultDto.NewsBroadcast").append(')') }
}
