package dk.tallazo.tv2regionerne.feature_article.data.dtos

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

/**
 * Reads and writes a TableContentDto; both "id" and "table" are required, and unknown names are
 * skipped.
 */
internal class ArticleContentDto_TableContentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TableContentDto>() {

  /**
   * The position of each name here is the index V returns, so reordering it breaks the when
   * branches below.
   */
  private val options = JsonReader.Options.of("id", "table")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val tableAdapter: JsonAdapter<ArticleContentDto.TableContentDto.TableEntity> =
      moshi.adapter(ArticleContentDto.TableContentDto.TableEntity::class.java, emptySet(), "table")

  override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto {
      var id: String? = null
      var table: ArticleContentDto.TableContentDto.TableEntity? = null
      reader.e()
      while (reader.t()) {
          when (reader.V(options)) {
              // An explicit JSON null for "id" fails here rather than being left for the final
              // check.
              0 -> id =
                      idAdapter.fromJson(reader) ?: throw Util.m("id", "id",
                              reader)
              1 -> table =
                      tableAdapter.fromJson(reader) ?: throw Util.m("table",
                              "table", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.f0()
                  reader.g0()
              }
          }
      }
      reader.i()
      // A name that never appeared leaves its local null, which is reported as missing rather than
      // as null.
      return ArticleContentDto.TableContentDto(
              id = id ?: throw Util.g("id", "id", reader),
              table = table ?: throw Util.g("table", "table", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleContentDto.TableContentDto?) {
      // This adapter rejects a null value; a nullable field needs a null-safe wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.e()
      writer.z("id")
      idAdapter.toJson(writer, value_.id)
      writer.z("table")
      tableAdapter.toJson(writer, value_.table)
      writer.n()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
          "ArticleContentDto.TableContentDto" +
          ")"
}
