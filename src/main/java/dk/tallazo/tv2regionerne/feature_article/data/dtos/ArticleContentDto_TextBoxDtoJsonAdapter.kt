/*
 * Reads and writes a TextBoxDto, a JSON object with three required strings: "id", "title" and
 * "html". One string adapter handles all three fields. fromJson accepts the keys in any order and
 * skips others, while toJson writes them as id, title, html.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_TextBoxDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TextBoxDto>() {

  private val options = JsonReader.Options.of("id", "title", "html")

  /**
   * Although it is looked up under the "id" name, this adapter is reused for title and html as
   * well.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ArticleContentDto.TextBoxDto {
      var id: String? = null
      var title: String? = null
      var html: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // Each field rejects an explicit JSON null at once, before the rest of the object is
              // read.
              0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                      reader)
              1 -> title =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                              "title", reader)
              2 -> html =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
                              reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Missing fields are checked in argument order, so {"html":"<p>x</p>"} reports id as
      // missing, not title.
      return ArticleContentDto.TextBoxDto(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              title = title ?: throw Util.missingProperty("title", "title", reader),
              html = html ?: throw Util.missingProperty("html", "html", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleContentDto.TextBoxDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("html")
      stringAdapter.toJson(writer, value_.html)
      writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
          "ArticleContentDto.TextBoxDto" +
          ")"
}
