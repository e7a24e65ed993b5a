/*
 * Reads and writes MyNewsOnboardingOptionEntity as a JSON object with the string fields id and
 * name. fromJson walks the object and stores each known field in a nullable local, skipping
 * unknown keys. After the object is read, it fails if either field was never seen. toJson writes
 * both fields in a fixed order.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A `JsonAdapter` for [MyNewsOnboardingOptionEntity].
 */
 class MyNewsOnboardingOptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyNewsOnboardingOptionEntity>() {
  /**
   * The order here fixes what selectName returns: 0 for id, 1 for name and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One string adapter serves both fields, and the id argument only names the property in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): MyNewsOnboardingOptionEntity {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with the field's path, rather than being
        // treated as missing.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws missingProperty.
    // If a key appears twice, the last value is kept.
    return MyNewsOnboardingOptionEntity(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyNewsOnboardingOptionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MyNewsOnboardingOptionEntity").append(')') }
}
