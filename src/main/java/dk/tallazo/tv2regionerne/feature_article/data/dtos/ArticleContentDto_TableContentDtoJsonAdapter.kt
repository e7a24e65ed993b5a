/*
 * Reads and writes a TableContentDto as a JSON object with a required "id" string and a required
 * "table" object. fromJson walks the object's names and hands each value to idAdapter or to the
 * adapter Moshi supplies for TableEntity, skipping any other name. toJson writes id then table,
 * whatever order they were read in.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_TableContentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TableContentDto>() {

  /**
   * selectName returns the position of a matched name in this list, so "id" goes to branch 0 and
   * "table" to branch 1; reordering the list without the branches would send values to the wrong
   * field.
   */
  private val options = JsonReader.Options.of("id", "table")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val tableAdapter: JsonAdapter<ArticleContentDto.TableContentDto.TableEntity> =
      moshi.adapter(ArticleContentDto.TableContentDto.TableEntity::class.java, emptySet(), "table")

  override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto {
      var id: String? = null
      var table: ArticleContentDto.TableContentDto.TableEntity? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id =
                      idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                              reader)
              1 -> table =
                      tableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("table",
                              "table", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Presence is checked only after endObject, so for {"table":{...}} with no id the whole
      // object is consumed before the missing "id" error is raised; id is checked before table.
      return ArticleContentDto.TableContentDto(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              table = table ?: throw Util.missingProperty("table", "table", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleContentDto.TableContentDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("table")
      tableAdapter.toJson(writer, value_.table)
      writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
          "ArticleContentDto.TableContentDto" +
          ")"
}
