/*
 * Reads and writes WidgetArticlesDto as a JSON object with a single required data key. The array
 * is handled by a List adapter from Moshi, which uses the adapter registered for WidgetArticleDto
 * on every element. Any other key is skipped.
 */
package dk.tallazo.tv2regionerne.feature_widgets.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WidgetArticlesDtoJsonAdapter(moshi: Moshi): JsonAdapter<WidgetArticlesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Building the parameterized List<WidgetArticleDto> type lets Moshi resolve the element adapter
   * for each item in the array.
   */
  private val listAdapter: JsonAdapter<List<WidgetArticleDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetArticleDto::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WidgetArticlesDto").append(')') }

  override fun fromJson(reader: JsonReader): WidgetArticlesDto {
    var localData: List<WidgetArticleDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a null data value and a missing data key fail. An empty array gives an empty list.
        0 -> localData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetArticlesDto(
        data = localData ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetArticlesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
