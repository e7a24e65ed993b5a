/*
 * Converts the WebDocs module body, a JSON object with one required "items" array of WebDoc
 * entries, using a list adapter resolved from Moshi. fromJson skips unknown keys, rejects an
 * explicit null array at once and reports a missing one after the closing brace. toJson always
 * writes the "items" key followed by the list.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.WebDocs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_WebDocsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebDocs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The list adapter decodes every array element with Moshi's adapter for WebDoc; an empty array
   * gives an empty list.
   */
  private val listOfWebDocAdapter: JsonAdapter<List<ModuleBodyEntity.WebDocs.WebDoc>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.WebDocs.WebDoc::class.java), emptySet(), "items")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.WebDocs").append(')')
  }

  override fun fromJson(reader: JsonReader): WebDocs {
    var items: List<ModuleBodyEntity.WebDocs.WebDoc>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfWebDocAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebDocs(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebDocs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfWebDocAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
