/*
 * Converts FcmToken to and from a JSON object with the keys fcmToken, platform and buildType,
 * using one shared String adapter. fromJson skips unknown keys, throws on explicit nulls and on
 * missing required keys, and uses a bitmask to track whether platform was read. If platform was
 * read, the primary constructor is called. Otherwise a reflective constructor fills in the default
 * platform; it is looked up once and cached. toJson writes all three fields in a fixed order and
 * rejects a null value.
 */
package dk.tallazo.tv2regionerne.feature_push_notification.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FcmTokenJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FcmToken>() {
    /**
     * If two threads make their first call at the same time, both may look up the constructor, and
     * each stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<FcmToken>? = null

    /**
     * The index order is the same as the when branches: 0 is fcmToken, 1 is platform, 2 is
     * buildType.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fcmToken", "platform", "buildType")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fcmToken")

    override fun fromJson(
        reader: JsonReader
    ): FcmToken {
        var fcmToken: String? = null
        var platform: String? = null
        var buildType: String? = null
        // bit 1 is cleared once "platform" has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // selectName returns -1 for names not in options, so both the name and its value are
            // skipped.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // An explicit JSON null throws here; an absent key leaves the variable null,
                    // and that is checked after endObject.
                    fcmToken = stringAdapter.fromJson(reader)
                    if (fcmToken == null) {
                        throw Util.unexpectedNull("fcmToken", "fcmToken", reader)
                    }
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    // Starting from -1, clearing this bit leaves -3, which is exactly 2.inv().
                    mask = mask and 2.inv()
                }
                2 -> {
                    buildType = stringAdapter.fromJson(reader)
                    if (buildType == null) {
                        throw Util.unexpectedNull("buildType", "buildType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only true when platform was read, so the platform cast cannot fail.
        if (mask == 2.inv()) {
            // Every defaulted parameter is present, so the primary constructor can be used
            return FcmToken(
                    fcmToken = fcmToken
                            ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
                    platform = platform as String,
                    buildType = buildType
                            ?: throw Util.missingProperty("buildType", "buildType", reader)
            )
        }
        // Missing defaulted parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<FcmToken> = constructorRef
                ?: FcmToken::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The mask's bit with value 2 is still set, so the constructor uses the default for
        // platform; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
                platform,
                buildType ?: throw Util.missingProperty("buildType", "buildType", reader),
                mask,
                null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmToken)"
    override fun toJson(
        writer: JsonWriter,
        value_: FcmToken?
    ) {
        // Nullable values must be written through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("buildType")
        stringAdapter.toJson(writer, value_.buildType)
        writer.endObject()
    }
}
