/*
 * Reads and writes a pagination JSON object holding a single optional nextPageUrl, skipping any
 * other keys. Because the field is nullable, an empty object, a missing key and an explicit null
 * all give a PaginationEntity with a null URL.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaginationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextPageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "nextPageUrl")

  override fun fromJson(reader: JsonReader): PaginationEntity {
    reader.beginObject()
    var nextPageUrl: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If nextPageUrl appears twice, the later value wins, since each read overwrites the
        // variable.
        0 -> nextPageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaginationEntity(
        nextPageUrl = nextPageUrl
    )
  }

  /**
   * A null entity is rejected outright, while a null URL inside one is passed to the nullable
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: PaginationEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextPageUrl")
    nullableStringAdapter.toJson(writer, value.nextPageUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaginationEntity)"
}
