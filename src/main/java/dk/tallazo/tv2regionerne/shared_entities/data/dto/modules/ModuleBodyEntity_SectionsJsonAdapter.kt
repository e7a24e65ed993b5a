/*
 * Converts the Sections module body, a JSON object holding one required "items" array of
 * SectionItem values. It uses a list adapter built from Moshi for List<SectionItem>. Unknown keys
 * are skipped. An explicit null array fails while reading, and a missing array fails only once the
 * object has been fully consumed. An empty array is accepted and yields an empty list.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Sections
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_SectionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sections>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns an adapter for
   * List<SectionItem> rather than for a raw list.
   */
  private val listOfSectionItemAdapter: JsonAdapter<List<ModuleBodyEntity.Sections.SectionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.Sections.SectionItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Sections").append(')')
  }

  override fun fromJson(reader: JsonReader): Sections {
    var items: List<ModuleBodyEntity.Sections.SectionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfSectionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sections(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfSectionItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
