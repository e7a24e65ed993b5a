/*
 * Reads and writes NavigationTabEntity as a JSON object with Moshi. fromJson collects each known
 * key into a local, rejects explicit nulls in required fields while reading, and checks for absent
 * required keys only after the object ends. toJson writes all seven names in a fixed order. The
 * field adapters come from the Moshi instance passed in, so the nested icon uses whatever
 * TabIconEntity adapter that instance supplies.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavigationTabEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationTabEntity>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson depend
   * on that order. Reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon", "theme",
      "url", "type", "isSearchPage")

  /**
   * This single non-null adapter is shared by id, title, url and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val tabIconEntityAdapter: JsonAdapter<TabIconEntity> =
      moshi.adapter(TabIconEntity::class.java, emptySet(), "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "theme")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can come back as null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSearchPage")

  override fun fromJson(reader: JsonReader): NavigationTabEntity {
    var id: String? = null
    var title: String? = null
    var icon: TabIconEntity? = null
    var theme: String? = null
    var url: String? = null
    var type: String? = null
    var isSearchPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null in a required field throws unexpectedNull at once. A key that is
        // missing entirely is caught later, when the entity is built. If a key appears twice, the
        // last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> icon = tabIconEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // theme and isSearchPage accept null and may be absent; both are left null here.
        3 -> theme = nullableStringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        6 -> isSearchPage = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared throws missingProperty. For example, an object with id,
    // title, icon and url but no type fails on "type".
    return NavigationTabEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        theme = theme,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isSearchPage = isSearchPage
    )
  }

  /**
   * Whether a null theme or isSearchPage is written as null or dropped depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NavigationTabEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    tabIconEntityAdapter.toJson(writer, value_.icon)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("isSearchPage")
    nullableBooleanAdapter.toJson(writer, value_.isSearchPage)
    writer.endObject()
  }

  /**
   * The 42 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NavigationTabEntity").append(')') }
}
