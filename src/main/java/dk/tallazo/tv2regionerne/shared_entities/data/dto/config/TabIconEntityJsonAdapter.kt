/*
 * Reads and writes TabIconEntity with Moshi. fromJson records in a bit mask whether fallbackUrl
 * was present and uses the mask to choose how to construct the entity. The default-arguments
 * constructor is looked up by reflection at most once per successful lookup and is cached for
 * later calls. toJson always writes both names.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.config

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TabIconEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TabIconEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "fallbackUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fallbackUrl")

  /**
   * Volatile makes a cached constructor visible to other threads. Two threads racing here may both
   * perform the lookup, but each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TabIconEntity>? = null

  override fun fromJson(reader: JsonReader): TabIconEntity {
    var name: String? = null

    var fallbackUrl: String? = null
    // Bit 1 (value 2) belongs to fallbackUrl, the second parameter, and a set bit means "use the
    // default". Starting at -1 treats every parameter as defaulted; clearing bit 1 gives
    // 0xfffffffd, which is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          fallbackUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With fallbackUrl present the primary constructor is used; otherwise the
    // synthetic default-arguments constructor fills in its default.
    return if (mask0 == 0xfffffffd.toInt()) {
      TabIconEntity(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          fallbackUrl = fallbackUrl
      )
    } else {
      val localConstructor: Constructor<TabIconEntity>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter list (String, String, int mask, marker type) is the signature of the
        // default-arguments constructor. The trailing null below fills the marker slot.
        val tmpConstructor = TabIconEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = tmpConstructor
        tmpConstructor
      } else {
        localConstructor
      }.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          fallbackUrl,
          mask0,
          null)
    }
  }

  /**
   * A null value throws instead of writing JSON null, unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TabIconEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("fallbackUrl")
    nullableStringAdapter.toJson(writer, value_.fallbackUrl)
    writer.endObject()
  }

  /**
   * The 39 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TabIconEntity").append(')') }
}
