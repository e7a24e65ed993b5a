/*
 * Converts an HTML text block between JSON and ArticleContentDto.HtmlTextDto, a pair of required
 * strings, id and html. fromJson reads keys in any order through one String adapter, skips unknown
 * keys, and fails on a null or absent field. toJson writes id, then html.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_HtmlTextDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.HtmlTextDto>() {
  /**
   * Index 0 is id and index 1 is html; the when branches rely on this order.
   */
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "html")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ArticleContentDto.HtmlTextDto {
    reader.beginObject()
    var id: String? = null
    var html: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // The html string is passed through as read; nothing here parses or escapes the markup.
          html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"html":"<p>x</p>"}, the loop ends with id still null, so this throws a missing-property
    // error for id.
    return ArticleContentDto.HtmlTextDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        html = html ?: throw Util.missingProperty("html", "html", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.HtmlTextDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.HtmlTextDto").append(")") }
}
