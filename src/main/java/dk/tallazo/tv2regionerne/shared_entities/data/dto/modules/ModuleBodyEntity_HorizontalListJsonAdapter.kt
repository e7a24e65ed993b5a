/*
 * Reads and writes a ModuleBodyEntity.HorizontalList, which has a required list of items plus
 * optional decoration, itemStyle and showRank. fromJson streams members into locals in any order,
 * skips unknown names and builds the result after endObject, failing only when items is null or
 * absent. toJson writes the four members in the order of options.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.HorizontalList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_HorizontalListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "decoration", "itemStyle", "showRank")

  /**
   * The parameterized List<HorizontalListItem> type makes Moshi read each array element with the
   * item adapter.
   */
  private val listOfHorizontalListItemAdapter: JsonAdapter<List<ModuleBodyEntity.HorizontalList.HorizontalListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.HorizontalList.HorizontalListItem::class.java), emptySet(), "items")

  private val nullableDecorationEntityAdapter: JsonAdapter<ModuleBodyEntity.HorizontalList.DecorationEntity?> =
      moshi.adapter(ModuleBodyEntity.HorizontalList.DecorationEntity::class.java, emptySet(), "decoration")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "itemStyle")

  /**
   * The boxed Boolean type lets a JSON null or a missing showRank stay null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRank")

  /**
   * Capacity 53 is 21 prefix characters, 31 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.HorizontalList").append(')')
  }

  override fun fromJson(reader: JsonReader): HorizontalList {
    var items: List<ModuleBodyEntity.HorizontalList.HorizontalListItem>? = null
    var decoration: ModuleBodyEntity.HorizontalList.DecorationEntity? = null
    var itemStyle: String? = null
    var showRank: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty items array passes; only a JSON null throws here.
        0 -> items = listOfHorizontalListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        1 -> decoration = nullableDecorationEntityAdapter.fromJson(reader)
        2 -> itemStyle = nullableStringAdapter.fromJson(reader)
        3 -> showRank = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"items":[]} gives an empty list with decoration, itemStyle and showRank all null.
    return HorizontalList(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        decoration = decoration,
        itemStyle = itemStyle,
        showRank = showRank
    )
  }

  override fun toJson(writer: JsonWriter, value_: HorizontalList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfHorizontalListItemAdapter.toJson(writer, value_.items)
    writer.name("decoration")
    nullableDecorationEntityAdapter.toJson(writer, value_.decoration)
    writer.name("itemStyle")
    nullableStringAdapter.toJson(writer, value_.itemStyle)
    writer.name("showRank")
    // A null showRank is handed to the writer, where serializeNulls decides whether the member is
    // emitted.
    nullableBooleanAdapter.toJson(writer, value_.showRank)
    writer.endObject()
  }
}
