/*
 * Converts a media block between JSON and ArticleContentDto.MediaContentDto, which pairs a
 * required id with a required list of MediaEntity. The list goes through an adapter for
 * List<MediaEntity> obtained from Moshi, so each element is decoded by whatever adapter Moshi has
 * for MediaEntity. Unknown keys are skipped, and both fields must be present and non-null.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleContentDto_MediaContentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.MediaContentDto>() {
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "media")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<MediaEntity> type at runtime, because
   * List::class.java alone carries no element type.
   */
  @JvmField val mediaListAdapter: JsonAdapter<List<MediaEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaEntity::class.java), emptySet(), "media")

  override fun fromJson(reader: JsonReader): ArticleContentDto.MediaContentDto {
    reader.beginObject()
    var id: String? = null
    var media: List<MediaEntity>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An empty array is accepted and gives an empty list; only a JSON null throws here.
          media = mediaListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
              "media", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"m1","media":[]} yields MediaContentDto(id="m1", media=[]), while leaving
    // out media throws a missing-property error.
    return ArticleContentDto.MediaContentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.MediaContentDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("media")
    mediaListAdapter.toJson(writer, value.media)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.MediaContentDto").append(")") }
}
