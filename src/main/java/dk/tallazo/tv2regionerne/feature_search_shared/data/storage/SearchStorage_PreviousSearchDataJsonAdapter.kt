/*
 * Turns a JSON object of the form {"queries":[...]} into PreviousSearchData and back, through
 * Moshi. fromJson keeps only the queries array and skips other names. It fails if that array is
 * null or absent. toJson writes the single queries key. The strings inside the array are read and
 * written by the List<String> adapter, which is resolved once in the constructor.
 */
package dk.tallazo.tv2regionerne.feature_search_shared.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dk.tallazo.tv2regionerne.feature_search_shared.data.storage.SearchStorage.PreviousSearchData

public class SearchStorage_PreviousSearchDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviousSearchData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("queries")

  private val queriesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "queries")

  public override fun fromJson(reader: JsonReader): PreviousSearchData {
    var queries: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws unexpectedNull instead of becoming an empty list, so
        // {"queries":null} fails to parse.
        0 -> queries = queriesAdapter.fromJson(reader) ?: throw unexpectedNull("queries", "queries",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {}, queries is still null here and missingProperty is thrown; {"queries":[]} gives an
    // empty list.
    return PreviousSearchData(
        queries = queries ?: throw missingProperty("queries", "queries", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreviousSearchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queries")
    queriesAdapter.toJson(writer, value_.queries)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SearchStorage.PreviousSearchData").append(')') }
}
