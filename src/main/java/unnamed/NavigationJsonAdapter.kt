/*
 * Moshi adapter for Navigation, an object with the single required key tabBar, whose list of
 * NavigationTab is read and written by the adapter Moshi supplies for that list type.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Navigation>() {
  /**
   * selectName returns 0 for tabBar and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tabBar")

  private val listOfNavigationTabAdapter: JsonAdapter<List<NavigationTab>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigationTab::class.java),
      emptySet(), "tabBar")

  override fun fromJson(reader: JsonReader): Navigation {
    var tabBar: List<NavigationTab>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for tabBar throws rather than storing null.
        0 -> tabBar = listOfNavigationTabAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tabBar", "tabBar", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name and value, so extra fields in the JSON are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing tabBar throws after the whole object has been consumed.
    return Navigation(
        tabBar ?: throw Util.missingProperty("tabBar", "tabBar", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Navigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabBar")
    listOfNavigationTabAdapter.toJson(writer, value_.tabBar)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Navigation").append(')') }
}
