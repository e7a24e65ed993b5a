/*
 * Converts a series block between JSON and ArticleContentDto.SeriesDto. Its id, title and
 * titlePrefix must be non-null strings, while media and action are optional nested objects. Each
 * field has its own branch, keyed by its position in options. String values go through one shared
 * String adapter, and nested ones go through the adapters Moshi resolves for MediaEntity and
 * ActionEntity. Required fields are checked after endObject, so key order in the input does not
 * matter, and toJson writes the same five keys back in a fixed order.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_SeriesDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.SeriesDto>() {
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titlePrefix", "media",
      "action")

  /**
   * This adapter is shared by id, title and titlePrefix.
   */
  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @JvmField val mediaAdapter: JsonAdapter<MediaEntity?> = moshi.adapter(MediaEntity::class.java,
      emptySet(), "media")

  @JvmField val actionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): ArticleContentDto.SeriesDto {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var titlePrefix: String? = null
    var media: MediaEntity? = null
    var action: ActionEntity? = null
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
          // A null titlePrefix throws at once through Util.unexpectedNull instead of waiting for
          // the missing-property check below.
          titlePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titlePrefix",
              "titlePrefix", reader)
        }
        3 -> {
          // There is no null check here: "media": null leaves media null, and a later duplicate
          // media key replaces an earlier one.
          media = mediaAdapter.fromJson(reader)
        }
        4 -> {
          action = actionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"S","titlePrefix":"P"}, this throws for id before title is checked, because the
    // arguments are evaluated in order.
    return ArticleContentDto.SeriesDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titlePrefix = titlePrefix ?: throw Util.missingProperty("titlePrefix", "titlePrefix",
            reader),
        media = media,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.SeriesDto?) {
    if (`value` == null) {
      // Throws for a null DTO; nullable values need the nullSafe() wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("titlePrefix")
    stringAdapter.toJson(writer, value.titlePrefix)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * The number is only the builder's starting capacity; the resulting text is the same whatever it
   * is.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.SeriesDto").append(")") }
}
