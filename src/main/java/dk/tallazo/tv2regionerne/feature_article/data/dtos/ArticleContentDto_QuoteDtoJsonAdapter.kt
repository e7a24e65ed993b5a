/*
 * Converts a quote block between JSON and ArticleContentDto.QuoteDto, whose id, text and author
 * are all required strings. fromJson walks the object once, routing each known key to a local
 * through the shared String adapter and skipping the rest, then builds the DTO. toJson writes the
 * three fields back in the order id, text, author.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_QuoteDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.QuoteDto>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson, so adding a key means adding a
   * branch with its index.
   */
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "text", "author")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ArticleContentDto.QuoteDto {
    reader.beginObject()
    var id: String? = null
    var text: String? = null
    var author: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        2 -> {
          // author is required like the other fields: a quote without it, or with "author": null,
          // does not parse.
          author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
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
    // Missing fields are reported in argument order, so an object lacking both text and author
    // reports text.
    return ArticleContentDto.QuoteDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.QuoteDto?) {
    // Only non-null quotes can be written; a nullable value needs the nullSafe() wrapper named in
    // the message.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("author")
    stringAdapter.toJson(writer, value.author)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.QuoteDto").append(")") }
}
