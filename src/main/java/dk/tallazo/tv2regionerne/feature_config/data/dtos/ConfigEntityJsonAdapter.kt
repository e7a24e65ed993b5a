/*
 * Reads and writes ConfigEntity as a JSON object with four named fields, passing each value to an
 * adapter obtained from the given Moshi. fromJson scans the object once, matches names to indexes
 * through options, and builds the entity only after the closing brace, so fields may come in any
 * order. navigation and anonymousUserId must be present and non-null, while privacyPolicy and
 * useImmersiveHeader may be absent or null.
 */
package dk.tallazo.tv2regionerne.feature_config.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigEntity>() {

    /**
     * The order of names here gives the indexes that selectName returns and the when branches 0 to
     * 3 expect; reordering one without the other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "navigation", "anonymousUserId", "privacyPolicy", "useImmersiveHeader"
    )
    private val navigationEntityAdapter: JsonAdapter<NavigationEntity> =
        moshi.adapter<NavigationEntity>(
            NavigationEntity::class.java,
            emptySet(),
            "navigation",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "anonymousUserId",
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "privacyPolicy",
    )
    /**
     * The boxed Boolean type lets a JSON null through, where a primitive boolean could not hold
     * it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "useImmersiveHeader",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ConfigEntity)"

    override fun fromJson(
        reader: JsonReader,
    ): ConfigEntity? {
        // Each field stays null until its name is read; a repeated name overwrites the earlier
        // value, so the last one wins.
        var navigation: NavigationEntity? = null
        var anonymousUserId: String? = null
        var privacyPolicy: String? = null
        var useImmersiveHeader: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    navigation = navigationEntityAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, while a
                    // missing field fails only after the object ends, through missingProperty.
                    if (navigation == null) {
                        throw Util.unexpectedNull(
                            "navigation",
                            "navigation",
                            reader,
                        )
                    }
                }

                1 -> {
                    anonymousUserId = stringAdapter.fromJson(reader)
                    if (anonymousUserId == null) {
                        throw Util.unexpectedNull(
                            "anonymousUserId",
                            "anonymousUserId",
                            reader,
                        )
                    }
                }

                // For these two fields, an explicit null and a missing name both end as null.
                2 -> privacyPolicy = nullableStringAdapter.fromJson(reader)
                3 -> useImmersiveHeader = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // e.g. {"navigation":{"tabBar":[]},"anonymousUserId":"a"} yields null privacyPolicy and
        // useImmersiveHeader; leaving out anonymousUserId throws here instead.
        return ConfigEntity(
            navigation = navigation ?: throw Util.missingProperty(
                "navigation",
                "navigation",
                reader,
            ),
            anonymousUserId = anonymousUserId ?: throw Util.missingProperty(
                "anonymousUserId",
                "anonymousUserId",
                reader
            ),
            privacyPolicy = privacyPolicy,
            useImmersiveHeader = useImmersiveHeader,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConfigEntity?,
    ) {
        // Writing a null entity throws rather than emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four names are written in a fixed order; whether a null privacyPolicy or
        // useImmersiveHeader appears as null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("navigation")
        navigationEntityAdapter.toJson(writer, value_.navigation)
        writer.name("anonymousUserId")
        stringAdapter.toJson(writer, value_.anonymousUserId)
        writer.name("privacyPolicy")
        nullableStringAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("useImmersiveHeader")
        nullableBooleanAdapter.toJson(writer, value_.useImmersiveHeader)
        writer.endObject()
    }
}
