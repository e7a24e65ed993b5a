/*
 * Converts a NavigationTab configuration entry between JSON and objects and requires all seven
 * members: id, title, icon, theme, url, type and isSearchPage. The three string members share one
 * adapter. icon, theme and type go to the adapters Moshi resolves for TabIcon, Theme and
 * NavigationTab.Type, and isSearchPage uses Moshi's Boolean adapter. fromJson rejects an explicit
 * null for any member immediately and, after the closing brace, reports the first missing member
 * in declaration order. toJson writes the members in that same order.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.config

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigationTabJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationTab>() {
  /**
   * Each name's index is its branch number in fromJson, from id at 0 to isSearchPage at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon", "theme",
      "url", "type", "isSearchPage")

  /**
   * Shared by id, title and url; "id" is simply the label passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Icon objects go to whichever adapter Moshi returns for TabIcon.
   */
  private val tabIconAdapter: JsonAdapter<TabIcon> = moshi.adapter(TabIcon::class.java,
      emptySet(), "icon")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val typeAdapter: JsonAdapter<NavigationTab.Type> =
      moshi.adapter(NavigationTab.Type::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSearchPage")

  override fun fromJson(reader: JsonReader): NavigationTab {
    var id: String? = null
    var title: String? = null
    var icon: TabIcon? = null
    var theme: Theme? = null
    var url: String? = null
    var type: NavigationTab.Type? = null
    var isSearchPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> icon = tabIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        3 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // Example: {"type":null} fails here with unexpectedNull naming type, before any later key
        // is read.
        5 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        6 -> isSearchPage = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSearchPage", "isSearchPage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object missing both title and url reports title.
    return NavigationTab(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isSearchPage = isSearchPage ?: throw Util.missingProperty("isSearchPage", "isSearchPage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NavigationTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    tabIconAdapter.toJson(writer, value_.icon)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("isSearchPage")
    booleanAdapter.toJson(writer, value_.isSearchPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NavigationTab").append(')') }
}
