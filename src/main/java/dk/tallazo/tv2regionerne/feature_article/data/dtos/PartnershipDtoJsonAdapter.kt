/*
 * Converts PartnershipDto to and from a JSON object with Moshi; text is required and logoUrl is
 * optional.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnershipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PartnershipDto>() {
  /**
   * selectName returns 0 for text and 1 for logoUrl; any other key gives -1 and is skipped along
   * with its value.
   */
  val options: JsonReader.Options = JsonReader.Options.of("text", "logoUrl")

  val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  val logoUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logoUrl")

  override fun fromJson(reader: JsonReader): PartnershipDto? {
    reader.beginObject()
    var text: String? = null
    var logoUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"text": "a", "text": "b"} keeps "b", since each match overwrites the local; a
        // null text throws immediately, before later keys are read.
        0 -> text = textAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        1 -> logoUrl = logoUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing text key throws only here, after endObject has consumed the whole object.
    return PartnershipDto(
        text = text ?: throw missingProperty("text", "text", reader),
        logoUrl = logoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartnershipDto?) {
    // A null PartnershipDto is rejected rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("logoUrl")
    logoUrlAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PartnershipDto)"
}
