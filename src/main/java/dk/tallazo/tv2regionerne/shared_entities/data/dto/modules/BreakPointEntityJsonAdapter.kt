/*
 * Turns a BreakPointEntity into and out of a JSON object with a string "placement" and an integer
 * "order". fromJson reads the keys in any order, skips unknown ones, and requires both keys to be
 * present and non-null. toJson writes placement first, then order. The placement text is kept
 * exactly as read, and the mapping to a Placement happens later in unwrap.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BreakPointEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreakPointEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placement", "order")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "placement")

    /**
     * order is read through Moshi's Int adapter, so a fractional value such as 1.5 throws instead
     * of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "order")

    override fun fromJson(reader: JsonReader): BreakPointEntity {
        reader.beginObject()
        var placement: String? = null
        var order: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> placement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
                    "placement", reader)
                // A null "order" throws here. A missing one is only caught after the loop, when
                // the entity is built.
                1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BreakPointEntity(
                placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    /**
     * A null argument throws. Callers that write optional break points must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, BreakPointEntity: BreakPointEntity?) {
        if (BreakPointEntity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placement")
        stringAdapter.toJson(writer, BreakPointEntity.placement)
        writer.name("order")
        intAdapter.toJson(writer, BreakPointEntity.order)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BreakPointEntity)"
}
