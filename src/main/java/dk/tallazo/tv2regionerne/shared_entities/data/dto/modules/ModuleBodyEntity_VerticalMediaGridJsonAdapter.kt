/*
 * Maps the VerticalMediaGrid module body to and from JSON with three required members: an items
 * array of VerticalMediaGridItem, a titlePlacement string and a mediaAspectRatio object decoded as
 * SizeEntity. Each member has its own adapter, created once from Moshi when the adapter is built.
 * fromJson tolerates any key order and unknown keys and rejects explicit nulls immediately. It
 * verifies presence only after the closing brace, checking items, then titlePlacement, then
 * mediaAspectRatio. titlePlacement is kept as a raw string, with no check of its content.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.SizeEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.VerticalMediaGrid
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_VerticalMediaGridJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerticalMediaGrid>() {
  /**
   * Index 0 is items, 1 is titlePlacement and 2 is mediaAspectRatio, matching the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "titlePlacement", "mediaAspectRatio")

  private val listOfVerticalMediaGridItemAdapter: JsonAdapter<List<ModuleBodyEntity.VerticalMediaGrid.VerticalMediaGridItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.VerticalMediaGrid.VerticalMediaGridItem::class.java), emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titlePlacement")

  private val sizeEntityAdapter: JsonAdapter<SizeEntity> =
      moshi.adapter(SizeEntity::class.java, emptySet(), "mediaAspectRatio")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.VerticalMediaGrid").append(')')
  }

  override fun fromJson(reader: JsonReader): VerticalMediaGrid {
    var items: List<ModuleBodyEntity.VerticalMediaGrid.VerticalMediaGridItem>? = null
    var titlePlacement: String? = null
    var mediaAspectRatio: SizeEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"titlePlacement":"x","items":[]} parses both keys but then fails, because
        // mediaAspectRatio is missing.
        0 -> items = listOfVerticalMediaGridItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        1 -> titlePlacement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titlePlacement", "titlePlacement", reader)
        2 -> mediaAspectRatio = sizeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaAspectRatio", "mediaAspectRatio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so a missing-property error is raised with
    // the reader already past this object.
    reader.endObject()
    return VerticalMediaGrid(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        titlePlacement = titlePlacement ?: throw Util.missingProperty("titlePlacement", "titlePlacement", reader),
        mediaAspectRatio = mediaAspectRatio ?: throw Util.missingProperty("mediaAspectRatio", "mediaAspectRatio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerticalMediaGrid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfVerticalMediaGridItemAdapter.toJson(writer, value_.items)
    writer.name("titlePlacement")
    stringAdapter.toJson(writer, value_.titlePlacement)
    writer.name("mediaAspectRatio")
    sizeEntityAdapter.toJson(writer, value_.mediaAspectRatio)
    writer.endObject()
  }
}
