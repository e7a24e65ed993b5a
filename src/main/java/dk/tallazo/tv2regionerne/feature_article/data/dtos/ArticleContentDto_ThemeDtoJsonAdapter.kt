/*
 * Reads and writes a ThemeDto: required "id" and "title" strings, an optional "imageUrl" string
 * and an optional "action" decoded by the adapter Moshi resolves for ActionEntity. fromJson
 * matches names against options, routes each value to its adapter and skips unknown names. It
 * builds the DTO after the closing brace and throws if id or title is absent. toJson writes the
 * four keys in option order.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_ThemeDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.ThemeDto>() {

  private val options = JsonReader.Options.of("id", "imageUrl", "title", "action")

  /**
   * Used for title as well as id. Both are non-null strings, and each call site does its own null
   * check under its own field name.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val imageUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val actionAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): ArticleContentDto.ThemeDto {
      var id: String? = null
      var imageUrl: String? = null
      var title: String? = null
      var action: ActionEntity? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                      reader)
              // imageUrl and action take whatever their adapter returns, so null and absence both
              // leave them null.
              1 -> imageUrl = imageUrlAdapter.fromJson(reader)
              2 -> title =
                      idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                              reader)
              3 -> action = actionAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ArticleContentDto.ThemeDto(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              imageUrl = imageUrl,
              title = title ?: throw Util.missingProperty("title", "title", reader),
              action = action
      )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleContentDto.ThemeDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("imageUrl")
      imageUrlAdapter.toJson(writer, value_.imageUrl)
      writer.name("title")
      idAdapter.toJson(writer, value_.title)
      writer.name("action")
      actionAdapter.toJson(writer, value_.action)
      writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
          "ArticleContentDto.ThemeDto" +
          ")"
}
