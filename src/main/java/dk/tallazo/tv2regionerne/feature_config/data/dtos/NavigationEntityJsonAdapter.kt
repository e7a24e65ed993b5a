/*
 * Reads and writes NavigationEntity as a JSON object whose single tabBar field holds a list of tab
 * entities, using a list adapter from the given Moshi. Other names are skipped. tabBar must be
 * present and non-null, though an empty list is accepted.
 */
package dk.tallazo.tv2regionerne.feature_config.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.config.NavigationTabEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NavigationEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigationEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tabBar")
    /**
     * Built from a MutableList type parameterized with NavigationTabEntity, so Moshi supplies a
     * list adapter that hands each element to that entity's adapter.
     */
    private val nullableNavigationTabEntityListAdapter:
        JsonAdapter<List<NavigationTabEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                NavigationTabEntity::class.java,
            ),
            emptySet(),
            "tabBar",
        )

    override fun toString(): String = "GeneratedJsonAdapter(NavigationEntity)"

    override fun fromJson(
        reader: JsonReader,
    ): NavigationEntity? {
        // A repeated tabBar name replaces the earlier list, so the last one is kept.
        var tabBar: List<NavigationTabEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tabBar = nullableNavigationTabEntityListAdapter.fromJson(reader)
                    // A tabBar given as JSON null fails here at once; a missing tabBar fails only
                    // after endObject, through missingProperty.
                    if (tabBar == null) {
                        throw Util.unexpectedNull(
                            "tabBar",
                            "tabBar",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        return NavigationEntity(
            tabBar = tabBar ?: throw Util.missingProperty(
                "tabBar",
                "tabBar",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NavigationEntity?,
    ) {
        // Writing a null entity throws rather than emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // tabBar is always written, as a JSON array, which is empty for an empty list.
        writer.name("tabBar")
        nullableNavigationTabEntityListAdapter.toJson(writer, value_.tabBar)
        writer.endObject()
    }
}
