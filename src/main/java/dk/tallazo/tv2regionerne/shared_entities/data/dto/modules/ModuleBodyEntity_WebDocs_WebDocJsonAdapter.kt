/*
 * Converts a WebDoc to and from a JSON object with the keys title, media and action. fromJson
 * reads the keys in any order, skips names it does not know, and requires title. A JSON null title
 * fails while it is being read, and an absent title fails after the object closes. media and
 * action may be missing or null. toJson writes title, media and action in that order through the
 * same adapters.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.WebDocs
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.WebDocs.WebDoc
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleBodyEntity_WebDocs_WebDocJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebDoc>() {
  /**
   * Positions here are the selectName results: title 0, media 1, action 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "media", "action")

  /**
   * This adapter can still return null for a JSON null, so the read below adds its own check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): WebDoc {
    var title: String? = null
    var media: MediaEntity? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          // For example, {"title":null,"media":{…}} fails here, before media is read.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      }
      1 -> media = nullableMediaEntityAdapter.fromJson(reader)
      2 -> action = nullableActionEntityAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return WebDoc(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, doc: WebDoc?) {
    // Null input is refused; wrap the adapter with nullSafe() if a null WebDoc must be written.
    if (doc == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, doc.title)
    writer.name("media")
    // A null media or action is still named. The writer's serializeNulls setting decides whether
    // it is emitted as null or omitted.
    nullableMediaEntityAdapter.toJson(writer, doc.media)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, doc.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${WebDocs::class.java.simpleName}.${WebDoc::class.java.simpleName}").append(')')
    }
}
