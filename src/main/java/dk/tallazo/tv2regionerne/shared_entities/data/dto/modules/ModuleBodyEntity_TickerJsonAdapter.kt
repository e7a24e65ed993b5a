/*
 * Reads and writes the Ticker module body: a required title, an optional numeric scrollInterval
 * and a required items array of TickerItem values. fromJson scans the object once, storing
 * whichever of the three names it meets and skipping the rest. When building the Ticker it checks
 * title before items, so if both are missing the error names title. toJson writes the three names
 * in declaration order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Ticker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_TickerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Ticker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "scrollInterval", "items")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * javaObjectType requests the boxed Double type, matching the nullable variable that holds
   * scrollInterval.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "scrollInterval")

  private val listOfTickerItemAdapter: JsonAdapter<List<ModuleBodyEntity.Ticker.TickerItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.Ticker.TickerItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Ticker").append(')')
  }

  override fun fromJson(reader: JsonReader): Ticker {
    var title: String? = null
    var scrollInterval: Double? = null
    var items: List<ModuleBodyEntity.Ticker.TickerItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A missing or null scrollInterval leaves the value null; no default number is
        // substituted.
        1 -> scrollInterval = nullableDoubleAdapter.fromJson(reader)
        // An explicit null array is rejected here, before the remaining keys are read.
        2 -> items = listOfTickerItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ticker(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        scrollInterval = scrollInterval,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ticker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("scrollInterval")
    // A null interval is written as a JSON null after its name, and the writer drops both when it
    // does not serialize nulls.
    nullableDoubleAdapter.toJson(writer, value_.scrollInterval)
    writer.name("items")
    listOfTickerItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
