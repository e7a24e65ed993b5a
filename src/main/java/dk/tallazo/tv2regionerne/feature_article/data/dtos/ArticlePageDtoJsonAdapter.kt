/*
 * Reads and writes ArticlePageDto with Moshi, handing the nested article to ArticleDto's adapter
 * and the related value to SectionListEntity's adapter.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticlePageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePageDto>() {
  /**
   * Index 0 is article and 1 is related, matching the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("article", "related")

  val articleAdapter: JsonAdapter<ArticleDto> = moshi.adapter(ArticleDto::class.java,
      emptySet(), "article")

  val relatedAdapter: JsonAdapter<SectionListEntity?> = moshi.adapter(SectionListEntity::class.java,
      emptySet(), "related")

  /**
   * Example: {"related": null, "extra": 1} sets related to null, skips extra through the -1
   * branch, and then throws missingProperty for article after endObject.
   */
  override fun fromJson(reader: JsonReader): ArticlePageDto? {
    reader.beginObject()
    var article: ArticleDto? = null
    var related: SectionListEntity? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any failure inside the article's own adapter propagates from here, so no partial
        // ArticlePageDto is ever returned.
        0 -> article = articleAdapter.fromJson(reader) ?: throw unexpectedNull("article", "article",
            reader)

        1 -> related = relatedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticlePageDto(
        article = article ?: throw missingProperty("article", "article", reader),
        related = related
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArticlePageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article")
    articleAdapter.toJson(writer, value_.article)
    writer.name("related")
    // related is written even when null; serializeNulls on the writer decides whether it appears.
    relatedAdapter.toJson(writer, value_.related)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ArticlePageDto)"
}
