/*
 * Converts a correction entry of article content between JSON and ArticleContentDto.CorrectionDto,
 * whose id, title and text are all required strings. fromJson matches each key against options,
 * reads the value with the shared String adapter, and builds the DTO only after the closing brace.
 * toJson writes the three keys back in a fixed order.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_CorrectionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.CorrectionDto>() {
  /**
   * Order matters here: selectName returns a key's position in this list, so "id" is 0, "title" is
   * 1 and "text" is 2, matching the when branches below.
   */
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "text")

  /**
   * This one String adapter is shared by all three fields, not only id.
   */
  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ArticleContentDto.CorrectionDto {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped together with their whole value, nested objects
          // included, so extra keys do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present but null has already thrown inside the loop. A key that never
    // appeared is still null here and throws a missing-property error. If a key repeats, the last
    // value wins.
    return ArticleContentDto.CorrectionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.CorrectionDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The number is only the builder's starting capacity; the resulting text is the same whatever it
   * is.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.CorrectionDto").append(")") }
}
