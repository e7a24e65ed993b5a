/*
 * Reads and writes ModulePageBannerEntity as JSON with Moshi, one field at a time. fromJson
 * matches the object's names against a fixed options table, stores each recognized value in a
 * local and skips unknown names, then builds the entity and requires that text was present and not
 * null. toJson writes all five names in a fixed order. The delegate adapters are looked up once,
 * in the constructor, from the Moshi passed in, so that Moshi must be able to decode ColorEntity
 * and ActionEntity.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity

class ModulePageBannerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModulePageBannerEntity>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches in
   * fromJson: "text" is 1 and "action" is 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "text", "textColor", "backgroundColor", "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * The last argument only names the field in error messages, so backgroundColor reuses this
   * adapter built for textColor.
   */
  private val nullableColorEntityAdapter: JsonAdapter<ColorEntity?> =
      moshi.adapter(ColorEntity::class.java, emptySet(), "textColor")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(ModulePageBannerEntity)"

  override fun fromJson(reader: JsonReader): ModulePageBannerEntity {
    var label: String? = null
    var text: String? = null
    var textColor: ColorEntity? = null
    var backgroundColor: ColorEntity? = null
    var action: ActionEntity? = null
    reader.beginObject()
    // A name that appears twice overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for text fails here with unexpectedNull, while a missing text
        // fails at construction with missingProperty, so the two errors tell the cases apart.
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> textColor = nullableColorEntityAdapter.fromJson(reader)
        3 -> backgroundColor = nullableColorEntityAdapter.fromJson(reader)
        4 -> action = nullableActionEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown fields of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON stay null: for example, {"text":"Live"} gives a null label, null
    // colours and a null action.
    return ModulePageBannerEntity(
        label = label,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        textColor = textColor,
        backgroundColor = backgroundColor,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModulePageBannerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default of not serializing nulls, null fields are left out entirely
    // instead of being written as null.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("textColor")
    nullableColorEntityAdapter.toJson(writer, value_.textColor)
    writer.name("backgroundColor")
    nullableColorEntityAdapter.toJson(writer, value_.backgroundColor)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
