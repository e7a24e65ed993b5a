/*
 * Reads and writes a BreakPointCollectionEntity as a JSON object with the keys "one" and "two".
 * Both values go through a single BreakPointEntity adapter that Moshi supplies at construction.
 * fromJson accepts the keys in any order and skips unknown ones, but fails if either key is
 * missing or null. toJson writes the two keys in a fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BreakPointCollectionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreakPointCollectionEntity>() {
    /**
     * selectName returns a position in this list: 0 means "one", 1 means "two" and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("one", "two")

    private val breakPointEntityAdapter: JsonAdapter<BreakPointEntity> =
            moshi.adapter<BreakPointEntity>(BreakPointEntity::class.java, emptySet(), "one")

    override fun fromJson(reader: JsonReader): BreakPointCollectionEntity {
        reader.beginObject()
        var one: BreakPointEntity? = null
        var two: BreakPointEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one. An explicit JSON
                // null throws here and is never stored.
                0 -> one = breakPointEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("one",
                    "one", reader)
                1 -> two = breakPointEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("two",
                    "two", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only found after the whole object has been read, so an object without
        // "two" fails here and not inside the loop.
        return BreakPointCollectionEntity(
                one = one ?: throw Util.missingProperty("one", "one", reader),
                two = two ?: throw Util.missingProperty("two", "two", reader)
        )
    }

    /**
     * A null argument throws here. Callers that write optional collections must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, BreakPointCollectionEntity: BreakPointCollectionEntity?) {
        if (BreakPointCollectionEntity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("one")
        breakPointEntityAdapter.toJson(writer, BreakPointCollectionEntity.one)
        writer.name("two")
        breakPointEntityAdapter.toJson(writer, BreakPointCollectionEntity.two)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BreakPointCollectionEntity)"
}
