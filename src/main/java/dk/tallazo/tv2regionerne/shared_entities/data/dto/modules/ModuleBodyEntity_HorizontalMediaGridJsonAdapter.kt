/*
 * Converts the HorizontalMediaGrid module body between JSON and objects through Moshi, reading and
 * writing one required "items" array of HorizontalMediaGridItem values. fromJson collects the
 * array while scanning the object and builds the result only after the closing brace. An explicit
 * null array and an absent "items" key both fail with a Moshi data error, at different moments.
 * toJson always writes the "items" key.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.HorizontalMediaGrid
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_HorizontalMediaGridJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalMediaGrid>() {
  /**
   * Indices here match the when branches in fromJson: selectName returns 0 for "items" and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfHorizontalMediaGridItemAdapter: JsonAdapter<List<ModuleBodyEntity.HorizontalMediaGrid.HorizontalMediaGridItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.HorizontalMediaGrid.HorizontalMediaGridItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.HorizontalMediaGrid").append(')')
  }

  override fun fromJson(reader: JsonReader): HorizontalMediaGrid {
    var items: List<ModuleBodyEntity.HorizontalMediaGrid.HorizontalMediaGridItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, before later keys are read; if the key repeats, the
        // last array wins.
        0 -> items = listOfHorizontalMediaGridItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HorizontalMediaGrid(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HorizontalMediaGrid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfHorizontalMediaGridItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
