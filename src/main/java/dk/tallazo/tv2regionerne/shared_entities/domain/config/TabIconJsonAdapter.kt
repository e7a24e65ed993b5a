/*
 * Converts the TabIcon value between JSON and objects: name is required, and fallbackUrl is
 * optional, left to the constructor's default when its key is absent. fromJson records in an int
 * bit mask whether fallbackUrl appeared. It then either calls the constructor directly or
 * reflectively calls Kotlin's synthetic defaults constructor with that mask. toJson always writes
 * both names.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.config

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TabIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TabIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "fallbackUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fallbackUrl")

  @Volatile
  private var constructorRef: Constructor<TabIcon>? = null

  override fun fromJson(reader: JsonReader): TabIcon {
    var name: String? = null
    var fallbackUrl: String? = null
    // Starts with every bit set; a set bit asks the synthetic constructor to use a parameter's
    // default, and bit 1 stands for fallbackUrl.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          fallbackUrl = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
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
    // Example: {"name":"n"} leaves mask0 at -1, so the reflective branch runs;
    // {"name":"n","fallbackUrl":null} gives -1 and 0xfffffffd = -3, so the direct call passes
    // null, and an explicit null overrides the default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TabIcon(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          fallbackUrl = fallbackUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TabIcon> = this.constructorRef ?:
          TabIcon::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          fallbackUrl,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TabIcon?) {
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

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TabIcon").append(')') }
}
