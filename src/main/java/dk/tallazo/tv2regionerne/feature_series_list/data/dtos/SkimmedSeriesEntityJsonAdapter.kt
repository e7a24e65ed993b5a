/*
 * Maps a JSON object to SkimmedSeriesEntity and back, through Moshi. fromJson reads the three
 * known names into locals and skips anything else. It checks the required fields only after the
 * object is closed. toJson writes title, imageUrl and seriesUrl in that order. The String adapters
 * come from the Moshi given to the constructor and are shared across calls.
 */
package dk.tallazo.tv2regionerne.feature_series_list.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SkimmedSeriesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SkimmedSeriesEntity>() {
  /**
   * Indexes 0, 1 and 2 must line up with the when branches in fromJson; reordering these names
   * without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl", "seriesUrl")

  /**
   * Also used for seriesUrl, since both are non-null Strings; the callers below turn a null from
   * it into an exception.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  public override fun fromJson(reader: JsonReader): SkimmedSeriesEntity {
    var title: String? = null
    var imageUrl: String? = null
    var seriesUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        // imageUrl is nullable, so a JSON null is stored as is and no exception is raised.
        1 -> imageUrl = imageUrlAdapter.fromJson(reader)
        2 -> seriesUrl = titleAdapter.fromJson(reader) ?: throw unexpectedNull("seriesUrl",
            "seriesUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T","seriesUrl":"s","extra":1} skips extra and gives imageUrl null, while
    // a body without seriesUrl throws missingProperty here.
    return SkimmedSeriesEntity(
        title = title ?: throw missingProperty("title", "title", reader),
        imageUrl = imageUrl,
        seriesUrl = seriesUrl ?: throw missingProperty("seriesUrl", "seriesUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SkimmedSeriesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("seriesUrl")
    titleAdapter.toJson(writer, value_.seriesUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SkimmedSeriesEntity").append(')') }
}
