/*
 * Reads and writes WidgetArticleDto as a JSON object, passing each field's value to an adapter
 * obtained from the given Moshi instance. fromJson matches keys against a fixed options table and
 * keeps each value in a nullable local. It skips unknown keys and builds the DTO only after the
 * closing brace, which is where missing required fields are detected. toJson writes all five
 * fields in a fixed order and includes tag even when it is null.
 */
package dk.tallazo.tv2regionerne.feature_widgets.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity

internal class WidgetArticleDtoJsonAdapter(moshi: Moshi): JsonAdapter<WidgetArticleDto>() {
  /**
   * The position of each name here is the case number used in fromJson's when, so reordering the
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "tag", "title",
      "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val tagAdapter: JsonAdapter<TagEntity?> = moshi.adapter(TagEntity::class.java,
      emptySet(), "tag")

  private val actionAdapter: JsonAdapter<ActionEntity> = moshi.adapter(ActionEntity::class.java,
      emptySet(), "action")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WidgetArticleDto").append(')') }

  override fun fromJson(reader: JsonReader): WidgetArticleDto {
    var localId: String? = null
    var localImageUrl: String? = null
    var localTag: TagEntity? = null
    var localTitle: String? = null
    var localAction: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with unexpectedNull. An absent key is
        // handled separately and is only caught after the loop.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> localImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)

        // tag accepts null, so an explicit null and a missing key both leave it null.
        2 -> localTag = tagAdapter.fromJson(reader)

        3 -> localTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        4 -> localAction = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue drops both the key and its whole value, so unknown
          // fields of any shape, including nested objects, are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field not seen during the loop still holds null here and raises
    // missingProperty. If a key appears twice, the later value overwrites the earlier one.
    return WidgetArticleDto(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = localImageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        tag = localTag,
        title = localTitle ?: throw Util.missingProperty("title", "title", reader),
        action = localAction ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetArticleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("tag")
    tagAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
