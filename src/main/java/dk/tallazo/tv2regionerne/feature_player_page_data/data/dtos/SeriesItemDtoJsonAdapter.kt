/*
 * Reads and writes SeriesItemDto as a JSON object with Moshi. fromJson collects the five known
 * keys into local variables, skips any others, and then builds the DTO, failing if id or title is
 * null or absent. toJson writes the fields back in the same order as the options list. Action
 * values go through the ActionEntity adapter that Moshi supplies.
 */
package dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity

class SeriesItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesItemDto>() {
    public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter").append("(").append("SeriesItemDto").append(")")
}

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "imageUrl", "title", "subtitle", "action")

    /**
     * The non-null String adapter is shared by id and title, the two required fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The nullable String adapter is shared by imageUrl and subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    private val actionAdapter: JsonAdapter<ActionEntity?> =
            moshi.adapter<ActionEntity?>(ActionEntity::class.java, emptySet(), "action")

    public override fun fromJson(reader: JsonReader): SeriesItemDto {
    var id: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var action: dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // For id and title, a JSON null is rejected as soon as it is read. For example, {"id":
          // null} throws unexpectedNull, while an object lacking "id" throws missingProperty only
          // after the loop ends.
          0 -> {
               id = stringAdapter.fromJson(reader)
               if (id == null) {
                   throw Util.unexpectedNull("id", "id", reader)
               }
           }
          1 -> imageUrl = nullableStringAdapter.fromJson(reader)
          2 -> {
               title = stringAdapter.fromJson(reader)
               if (title == null) {
                   throw Util.unexpectedNull("title", "title", reader)
               }
           }
          3 -> subtitle = nullableStringAdapter.fromJson(reader)
          4 -> action = actionAdapter.fromJson(reader)
          -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // The name and its entire value are both skipped, so an extra field such as a
               // nested object does not disturb reading of the keys that follow.
               reader.skipValue()
           }
      }
    }
    reader.endObject()
    // The elvis throws here cover keys that never appeared. A missing id is reported before a
    // missing title, so an object lacking both fails on id.
    return SeriesItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        action = action,
    )
  }

    public override fun toJson(writer: JsonWriter, value_: SeriesItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five names in the same order as options, with nullable fields passed to the
    // adapters unchanged.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
