/*
 * Reads and writes MyNewsSettingsEntity as a JSON object with two option arrays and a
 * requireOnboarding flag. fromJson loops over the object's keys, stores each known value in a
 * nullable local and skips the rest. Only after endObject does it check that all three values were
 * seen. toJson always emits all three keys, in the same order as the options table.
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
 * A `JsonAdapter` for [MyNewsSettingsEntity].
 */
 class MyNewsSettingsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyNewsSettingsEntity>() {
  /**
   * The order here fixes what selectName returns: 0 for locations, 1 for sections and 2 for
   * requireOnboarding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locations", "sections",
      "requireOnboarding")

  private val listAdapter: JsonAdapter<List<MyNewsOnboardingOptionEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, MyNewsOnboardingOptionEntity::class.java), setOf(), "locations")

  /**
   * Boolean::class.java is the primitive boolean class here, whereas
   * NotificationSettingsEntityJsonAdapter asks for the boxed type for its nullable flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "requireOnboarding")

  override fun fromJson(reader: JsonReader): MyNewsSettingsEntity {
    var locations: List<MyNewsOnboardingOptionEntity>? = null
    var sections: List<MyNewsOnboardingOptionEntity>? = null
    var requireOnboarding: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locations = listAdapter.fromJson(reader) ?: throw unexpectedNull("locations",
                "locations", reader)
        1 -> sections = listAdapter.fromJson(reader) ?: throw unexpectedNull("sections", "sections",
                reader)
        2 -> requireOnboarding = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                "requireOnboarding", "requireOnboarding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // None of the three fields has a default. For example, {"locations":[],"sections":[]} throws
    // missingProperty for requireOnboarding rather than assuming false.
    return MyNewsSettingsEntity(
        locations = locations ?: throw missingProperty("locations", "locations", reader),
        sections = sections ?: throw missingProperty("sections", "sections", reader),
        requireOnboarding = requireOnboarding ?: throw missingProperty("requireOnboarding",
            "requireOnboarding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyNewsSettingsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listAdapter.toJson(writer, value_.locations)
    writer.name("sections")
    listAdapter.toJson(writer, value_.sections)
    writer.name("requireOnboarding")
    booleanAdapter.toJson(writer, value_.requireOnboarding)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the built text: 21 characters for the prefix, 20 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MyNewsSettingsEntity").append(')') }
}
