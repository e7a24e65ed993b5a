/*
 * Converts Config to and from a JSON object with Moshi. Each field has its own delegate adapter,
 * built once from the Moshi instance. fromJson matches keys against a prebuilt options table and
 * keeps each value in a nullable local. Only after the object closes does it check that the
 * required fields were present. toJson writes the four fields in a fixed order through the same
 * delegates.
 */
package dk.tallazo.tv2regionerne.feature_config.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Navigation
import com.squareup.moshi.internal.Util

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * The index order here fixes the cases in fromJson: 0 navigation, 1 anonymousUserId, 2
     * privacyPolicy, 3 useImmersiveHeader. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("navigation",
            "anonymousUserId", "privacyPolicy", "useImmersiveHeader")

    private val navigationAdapter: JsonAdapter<Navigation> =
            moshi.adapter(Navigation::class.java, emptySet(), "navigation")

    private val anonymousUserIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "anonymousUserId")

    /**
     * Typed as nullable so that a JSON null for privacyPolicy is kept instead of rejected.
     */
    private val privacyPolicyAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "privacyPolicy")

    private val useImmersiveHeaderAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "useImmersiveHeader")

    override fun fromJson(reader: JsonReader): Config {
        // The locals start as null so that a missing key can be detected after the loop; a
        // repeated key overwrites the earlier value.
        var navigation: Navigation? = null
        var anonymousUserId: String? = null
        var privacyPolicy: String? = null
        var useImmersiveHeader: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> navigation = navigationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("navigation", "navigation", reader)
                1 -> anonymousUserId = anonymousUserIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anonymousUserId", "anonymousUserId", reader)
                // There is no null check here, so both a JSON null and a string are accepted.
                2 -> privacyPolicy = privacyPolicyAdapter.fromJson(reader)
                3 -> useImmersiveHeader = useImmersiveHeaderAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("useImmersiveHeader", "useImmersiveHeader", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value, including any nested object or array, must be consumed so
                    // that the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was never present in the object, and missingProperty
        // reports it. When privacyPolicy is absent it simply stays null.
        return Config(
                navigation = navigation ?: throw Util.missingProperty("navigation", "navigation", reader),
                anonymousUserId = anonymousUserId ?: throw Util.missingProperty("anonymousUserId", "anonymousUserId", reader),
                privacyPolicy = privacyPolicy,
                useImmersiveHeader = useImmersiveHeader ?: throw
                        Util.missingProperty("useImmersiveHeader", "useImmersiveHeader", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("navigation")
        navigationAdapter.toJson(writer, value_.navigation)
        writer.name("anonymousUserId")
        anonymousUserIdAdapter.toJson(writer, value_.anonymousUserId)
        writer.name("privacyPolicy")
        // The nullable delegate is used here because privacyPolicy can be null.
        privacyPolicyAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("useImmersiveHeader")
        useImmersiveHeaderAdapter.toJson(writer, value_.useImmersiveHeader)
        writer.endObject()
    }

    /**
     * Gives a readable name for this adapter, for example in logs or error messages.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Config").append(')')
    }
}
