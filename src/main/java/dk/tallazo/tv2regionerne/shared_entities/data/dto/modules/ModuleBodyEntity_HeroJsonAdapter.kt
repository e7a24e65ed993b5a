/*
 * Reads and writes a ModuleBodyEntity.Hero, whose title and action are required while titlePrefix,
 * tag and media are optional. fromJson fills one local per member as names arrive, in any order,
 * skips unknown names and checks the two required members only after endObject. toJson writes the
 * five members in the order of options.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Hero
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_HeroJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Hero>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "titlePrefix", "tag", "media", "action")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Built from the same String type as stringAdapter; only titlePrefix uses it, and it may stay
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titlePrefix")

  private val nullableTagEntityAdapter: JsonAdapter<TagEntity?> =
      moshi.adapter(TagEntity::class.java, emptySet(), "tag")

  private val nullableMediaEntityAdapter: JsonAdapter<MediaEntity?> =
      moshi.adapter(MediaEntity::class.java, emptySet(), "media")

  /**
   * Unlike the other entity adapters here, this one is typed non-null, matching the required
   * action member.
   */
  private val actionEntityAdapter: JsonAdapter<ActionEntity> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  /**
   * Capacity 43 is 21 prefix characters, 21 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Hero").append(')')
  }

  override fun fromJson(reader: JsonReader): Hero {
    var title: String? = null
    var titlePrefix: String? = null
    var tag: TagEntity? = null
    var media: MediaEntity? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> titlePrefix = nullableStringAdapter.fromJson(reader)
        2 -> tag = nullableTagEntityAdapter.fromJson(reader)
        3 -> media = nullableMediaEntityAdapter.fromJson(reader)
        // An explicit JSON null for action throws here, while one for tag or media just leaves
        // that property null.
        4 -> action = actionEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T"} with no action throws missingProperty for action.
    return Hero(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titlePrefix = titlePrefix,
        tag = tag,
        media = media,
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Hero?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("titlePrefix")
    nullableStringAdapter.toJson(writer, value_.titlePrefix)
    writer.name("tag")
    nullableTagEntityAdapter.toJson(writer, value_.tag)
    writer.name("media")
    nullableMediaEntityAdapter.toJson(writer, value_.media)
    writer.name("action")
    actionEntityAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
