/*
 * Converts a document entry between JSON and ArticleContentDto.DocumentDto. Its id and title are
 * required strings, and action is an optional ActionEntity read through a nested adapter obtained
 * from the Moshi instance. fromJson collects keys into locals, skips unknown ones, and checks the
 * required fields only after the object closes. toJson writes id, title and action in that order.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_DocumentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.DocumentDto>() {
  @JvmField val options: JsonReader.Options = JsonReader.Options.of("id", "title", "action")

  @JvmField val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The type is nullable, so an explicit null or a missing action key gives a DTO with action =
   * null instead of an error.
   */
  @JvmField val actionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): ArticleContentDto.DocumentDto {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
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
          // There is no null check here, unlike for id and title.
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
    // Only id and title can throw here. For example, {"id":"1","title":"T"} yields
    // DocumentDto(id="1", title="T", action=null).
    return ArticleContentDto.DocumentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ArticleContentDto.DocumentDto?) {
    if (`value` == null) {
      // Only non-null values can be written; callers holding a nullable DocumentDto need the
      // nullSafe() wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter").append("(").append("ArticleContentDto.DocumentDto").append(")") }
}
