/*
 * Maps the MyNewsOnboarding module body to and from a JSON object with three required members:
 * title and description strings and a nested button object. One string adapter serves both text
 * fields, and the button goes to whatever adapter Moshi supplies for ButtonEntity. Parsing accepts
 * keys in any order and ignores unknown ones. It checks for missing members only after the whole
 * object is consumed, so the first absent field, in title, description, button order, is the one
 * reported.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ButtonEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.MyNewsOnboarding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_MyNewsOnboardingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyNewsOnboarding>() {
  /**
   * Order matters: selectName returns 0, 1 or 2 by position here, and the when in fromJson relies
   * on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "button")

  /**
   * Labelled "title" but also used for description; the label is passed to Moshi's lookup and
   * plays no part in matching keys.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val buttonEntityAdapter: JsonAdapter<ButtonEntity> =
      moshi.adapter(ButtonEntity::class.java, emptySet(), "button")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.MyNewsOnboarding").append(')')
  }

  override fun fromJson(reader: JsonReader): MyNewsOnboarding {
    var title: String? = null
    var description: String? = null
    var button: ButtonEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> button = buttonEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyNewsOnboarding(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyNewsOnboarding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("button")
    buttonEntityAdapter.toJson(writer, value_.button)
    writer.endObject()
  }
}
