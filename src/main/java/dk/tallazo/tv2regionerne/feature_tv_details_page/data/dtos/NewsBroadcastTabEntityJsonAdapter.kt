/*
 * Converts NewsBroadcastTabEntity to and from JSON for Moshi. Both title and items are required:
 * an explicit null throws unexpectedNull, an absent key throws missingProperty after the loop, and
 * unknown keys are skipped. Each list element is parsed by whatever adapter the Moshi instance
 * supplies for TvVideoEntity.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsBroadcastTabEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsBroadcastTabEntity>() {
  /**
   * Index 0 is title and index 1 is items, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfTvVideoEntityAdapter: JsonAdapter<List<TvVideoEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TvVideoEntity::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): NewsBroadcastTabEntity {
    var title: String? = null
    var items: List<TvVideoEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A duplicate key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> items = listOfTvVideoEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
      }
    }
    reader.endObject()
    return NewsBroadcastTabEntity(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * Writes title and then items. A null value is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value: NewsBroadcastTabEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items")
    listOfTvVideoEntityAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewsBroadcastTabEntity").append(')') 
  }
}
