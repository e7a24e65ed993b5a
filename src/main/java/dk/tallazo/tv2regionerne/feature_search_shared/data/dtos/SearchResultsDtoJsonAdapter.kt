/*
 * Maps a JSON object holding a results array to SearchResultsDto and back, through Moshi. fromJson
 * reads only the results key, skips any other name, and builds the DTO once the object closes.
 * toJson writes the single results key. Decoding of the elements is handed to the list adapter.
 */
package dk.tallazo.tv2regionerne.feature_search_shared.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SearchResultsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * The parameterized List type makes Moshi return a list adapter, and each element's decoding and
   * its failures come from the adapter Moshi has for SearchResultDto.
   */
  private val resultsAdapter: JsonAdapter<List<SearchResultDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultDto::class.java),
      emptySet(), "results")

  public override fun fromJson(reader: JsonReader): SearchResultsDto {
    var results: List<SearchResultDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = resultsAdapter.fromJson(reader) ?: throw unexpectedNull("results", "results",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent results key throws missingProperty; an empty array is accepted and gives an empty
    // list.
    return SearchResultsDto(
        results = results ?: throw missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResultsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchResultsDto").append(')') }
}
