/*
 * Converts a plain text block between JSON and ArticleContentDto.PlainTextDto, which has the
 * required string fields id and text. fromJson matches keys by their position in options, skips
 * all others, and checks for missing fields after endObject. toJson writes id, then text.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_PlainTextDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.PlainTextDto>() {
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ArticleContentDto.PlainTextDto {
    reader.beginObject()
    var id: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An empty string is valid text; only a JSON null for text throws.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, because when selectName returns -1 it has not
          // consumed the key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the same key appears twice, the later value has overwritten the earlier one by this
    // point.
    return ArticleContentDto.PlainTextDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.PlainTextDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.PlainTextDto").append(")") }
}
