/*
 * Converts a search result series between a JSON object and Series, in both directions, through
 * Moshi. fromJson walks the object's names, matches each against options by index and buffers the
 * values in locals, then builds Series only after endObject has been read. toJson writes the four
 * names in a fixed order. The delegate adapters are resolved once from the Moshi passed to the
 * constructor and reused on every call.
 */
package dk.tallazo.tv2regionerne.feature_search_shared.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dk.tallazo.tv2regionerne.feature_search_shared.data.dtos.SearchResultDto.Series
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity

class SearchResultDto_SeriesJsonAdapter(moshi: Moshi) : JsonAdapter<Series>() {
  /**
   * Positions here are the numbers the when in fromJson matches on (title 0, subtitle 1, imageUrl
   * 2, action 3), so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "imageUrl",
      "action")

  /**
   * Serves both non-null String fields, title and imageUrl; the callers turn a JSON null from it
   * into an exception.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  private val actionAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  public override fun fromJson(reader: JsonReader): Series {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var action: ActionEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title fails at once, naming the field; if a key repeats, the last value
        // read wins.
        0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        1 -> subtitle = subtitleAdapter.fromJson(reader)
        2 -> imageUrl = titleAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "imageUrl", reader)
        3 -> action = actionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null: title or imageUrl then throws missingProperty, while
    // subtitle and action stay null. For example, {"title":"A","imageUrl":"u"} yields a Series
    // with subtitle and action null.
    return Series(
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle,
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Series?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("imageUrl")
    titleAdapter.toJson(writer, value_.imageUrl)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchResultDto.Series").append(')') }
}
