/*
 * Converts TextStyleEntity to and from JSON by hand, in the shape of a Moshi generated adapter.
 * fromJson collects each known key into a nullable local, matched by its position in options. It
 * then builds the entity and fails on any required field that never appeared. toJson writes all
 * six keys in a fixed order. The three delegate adapters come from the Moshi instance passed in,
 * so any String or Float adapters it holds also apply here.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.textStyles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextStyleEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextStyleEntity>() {
  /**
   * Order matters: selectName returns the index into this list, and the when in fromJson relies on
   * 0 to 5 matching these keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "font", "text_color",
      "text_size", "letter_spacing", "lineSpacingExtra")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Primitive float adapter; a JSON null for text_size or lineSpacingExtra makes fromJson throw
   * unexpectedNull rather than store null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "textSize")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "letterSpacing")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TextStyleEntity").append(')') }

  override fun fromJson(reader: JsonReader): TextStyleEntity {
    var name: String? = null
    var font: String? = null
    var textColor: String? = null
    var textSize: Float? = null
    var letterSpacing: Float? = null
    var lineSpacingExtra: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and -1 means a key that is not in options.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> font = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font", "font",
            reader)
        2 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "text_color", reader)
        3 -> textSize = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textSize",
            "text_size", reader)
        // letter_spacing may be null or missing; in either case the entity gets null.
        4 -> letterSpacing = nullableFloatAdapter.fromJson(reader)
        5 -> lineSpacingExtra = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lineSpacingExtra", "lineSpacingExtra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors name both the Kotlin property and its JSON key, e.g. textColor and text_color.
    return TextStyleEntity(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        font = font ?: throw Util.missingProperty("font", "font", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
        textSize = textSize ?: throw Util.missingProperty("textSize", "text_size", reader),
        letterSpacing = letterSpacing,
        lineSpacingExtra = lineSpacingExtra ?: throw Util.missingProperty("lineSpacingExtra",
            "lineSpacingExtra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextStyleEntity?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! " +
          "Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("font")
    stringAdapter.toJson(writer, value_.font)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("text_size")
    floatAdapter.toJson(writer, value_.textSize)
    writer.name("letter_spacing")
    nullableFloatAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineSpacingExtra")
    floatAdapter.toJson(writer, value_.lineSpacingExtra)
    writer.endObject()
  }
}
