/*
 * Reads and writes MyNewsOnboardingOptionsEntity as a JSON object holding two arrays, locations
 * and sections. Both arrays go through one list adapter for List<MyNewsOnboardingOptionEntity>, so
 * each element is parsed by whatever adapter Moshi holds for that element type. fromJson requires
 * both keys to be present with non-null values and ignores any other keys.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A `JsonAdapter` for [MyNewsOnboardingOptionsEntity].
 */
 class MyNewsOnboardingOptionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyNewsOnboardingOptionsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations", "sections")

  /**
   * The parameterized type keeps the element type available at runtime so Moshi can resolve the
   * element adapter. An empty array yields an empty list, which passes the null checks.
   */
  private val listAdapter: JsonAdapter<List<MyNewsOnboardingOptionEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, MyNewsOnboardingOptionEntity::class.java), setOf(), "locations")

  override fun fromJson(reader: JsonReader): MyNewsOnboardingOptionsEntity {
    var locations: List<MyNewsOnboardingOptionEntity>? = null
    var sections: List<MyNewsOnboardingOptionEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in place of the array throws here, while each element inside the array is
        // handled by the element adapter.
        0 -> locations = listAdapter.fromJson(reader) ?: throw unexpectedNull("locations",
                "locations", reader)
        1 -> sections = listAdapter.fromJson(reader) ?: throw unexpectedNull("sections", "sections",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"locations":[]} throws missingProperty for sections, but only after the whole
    // object has been read.
    return MyNewsOnboardingOptionsEntity(
        locations = locations ?: throw missingProperty("locations", "locations", reader),
        sections = sections ?: throw missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyNewsOnboardingOptionsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listAdapter.toJson(writer, value_.locations)
    writer.name("sections")
    listAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MyNewsOnboardingOptionsEntity").append(')') }
}
