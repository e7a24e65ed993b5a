package dk.tallazo.tv2regionerne.shared_entities.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.AppLogger

// Fallback for polymorphic subtypes that are not registered: logs the type and yields a default value.
class JsonFallbackAdapter(
    private val defaultValue: Any?,
    private val labelKey: String = "type",
) : JsonAdapter<Any?>() {

    /**
     * Reads a peeked copy, so consuming keys here leaves the real reader untouched.
     */
    private fun getType(reader: JsonReader): String {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(JsonReader.Options.of(labelKey)) != -1) {
                return reader.nextString()
            }

            // Skip the other keys
            reader.skipName()
            reader.skipValue()
        }
        // An object with no label key throws rather than returning the default.
        throw JsonDataException("Missing label for $labelKey")
    }

    /**
     * Reads the label from a peek first, then skips the value in the real reader so parsing
     * continues after this object.
     */
    override fun fromJson(reader: JsonReader): Any? {
        reader.peekJson().use {
            val type = getType(it)
            AppLogger.logError(null, JsonDataException("Subtype '$type' is not supported. Falling back to default value."))
        }

        // Skip the problematic value and return default
        reader.skipValue()
        return defaultValue
    }

    /**
     * Decoding only: writing any value through this adapter always throws.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        throw JsonDataException("Serialization not supported for subtype: $value")
    }
}
