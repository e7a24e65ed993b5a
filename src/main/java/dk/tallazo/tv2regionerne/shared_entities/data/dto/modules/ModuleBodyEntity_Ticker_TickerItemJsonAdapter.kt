/*
 * Converts a TickerItem to and from a JSON object with the keys title, timestamp and action. One
 * string adapter serves both title and timestamp, and both are required. A JSON null for either
 * fails as soon as it is read, and a missing key fails after the object closes. The timestamp is
 * kept as text exactly as it arrives and is not parsed. action is optional and may be null.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Ticker
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Ticker.TickerItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleBodyEntity_Ticker_TickerItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TickerItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "timestamp", "action")

  /**
   * This adapter is shared by title and timestamp; it is the only string adapter in this class.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): TickerItem {
    var title: String? = null
    var timestamp: String? = null
    var action: ActionEntity? = null
    reader.beginObject()
    // Keys may arrive in any order. If a key is repeated, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      }
      1 -> {
          // For example, "timestamp":null stops decoding here, even if title was already read.
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
      }
      2 -> action = nullableActionEntityAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // title is checked before timestamp, so an object missing both reports title.
    return TickerItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
            reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, item: TickerItem?) {
    // Null items are refused; wrap the adapter with nullSafe() to write nullable values.
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, item.title)
    writer.name("timestamp")
    stringAdapter.toJson(writer, item.timestamp)
    writer.name("action")
    // When action is null, whether the key is written as null or dropped depends on the writer's
    // serializeNulls setting.
    nullableActionEntityAdapter.toJson(writer, item.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${Ticker::class.java.simpleName}.${TickerItem::class.java.simpleName}").append(')')
    }
}
