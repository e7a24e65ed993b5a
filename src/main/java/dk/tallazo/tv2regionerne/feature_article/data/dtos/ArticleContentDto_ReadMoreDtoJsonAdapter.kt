/*
 * Converts a read-more block between JSON and ArticleContentDto.ReadMoreDto, which has three
 * required strings (id, title and titlePrefix) and two optional objects, media and action. The
 * strings share one String adapter, while media and action each go through the adapter Moshi
 * supplies for MediaEntity and ActionEntity. fromJson reads keys in any order, skips unknown ones,
 * and checks the strings only once the object is closed. toJson writes all five keys in
 * declaration order.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_ReadMoreDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.ReadMoreDto>() {
  /**
   * Index 3 is media and index 4 is action; the when in fromJson must stay in step with this list.
   */
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titlePrefix", "media",
      "action")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The type is nullable, so a null or absent media is allowed and leaves the field null.
   */
  @JvmField val mediaAdapter: JsonAdapter<MediaEntity?> = moshi.adapter(MediaEntity::class.java,
      emptySet(), "media")

  @JvmField val actionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): ArticleContentDto.ReadMoreDto {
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
          // titlePrefix is required even though media and action are not: an empty string passes,
          // but a JSON null throws immediately.
          titlePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titlePrefix",
              "titlePrefix", reader)
        }
        3 -> {
          media = mediaAdapter.fromJson(reader)
        }
        4 -> {
          action = actionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as a hypothetical "type", are dropped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"r","title":"T","titlePrefix":"P","extra":1} gives ReadMoreDto(id="r",
    // title="T", titlePrefix="P", media=null, action=null), with extra skipped.
    return ArticleContentDto.ReadMoreDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titlePrefix = titlePrefix ?: throw Util.missingProperty("titlePrefix", "titlePrefix",
            reader),
        media = media,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.ReadMoreDto?) {
    if (`value` == null) {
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
    // media and action are handed to their adapters even when null, so how a null shows up in the
    // output is left to those adapters and the writer.
    mediaAdapter.toJson(writer, value.media)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * The number is only the builder's starting capacity and does not affect the text.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.ReadMoreDto").append(")") }
}
