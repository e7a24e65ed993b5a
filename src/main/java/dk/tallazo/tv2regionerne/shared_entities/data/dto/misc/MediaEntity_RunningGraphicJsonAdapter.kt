/*
 * Converts MediaEntity.RunningGraphic to and from a JSON object with the keys videoUrl,
 * posterImageUrl, aspectRatio and caption. fromJson loops over the object's keys in any order. It
 * hands each value to a String, nullable String or SizeEntity adapter taken from Moshi at
 * construction, then enforces the two required fields when it builds the entity. toJson writes all
 * four keys in the order listed.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaEntity_RunningGraphicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaEntity.RunningGraphic>() {
    /**
     * These indices drive the when in fromJson: videoUrl 0, posterImageUrl 1, aspectRatio 2,
     * caption 3. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "posterImageUrl", "aspectRatio", "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "videoUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "posterImageUrl"
    )

    private val sizeEntityAdapter: JsonAdapter<SizeEntity> = moshi.adapter(
        SizeEntity::class.java,
        emptySet(),
        "aspectRatio"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaEntity.RunningGraphic {
        var videoUrl: String? = null
        var posterImageUrl: String? = null
        var aspectRatio: SizeEntity? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for videoUrl is rejected at once rather than later as a missing
                    // property, so the error message tells the two cases apart.
                    videoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoUrl",
                        "videoUrl",
                        reader
                    )
                }
                1 -> posterImageUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    // aspectRatio is a nested object read by the SizeEntity adapter; a JSON null
                    // here fails just as it does for videoUrl.
                    aspectRatio = this.sizeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aspectRatio",
                        "aspectRatio",
                        reader
                    )
                }
                // caption reuses the same nullable String adapter as posterImageUrl, because both
                // fields are optional Strings.
                3 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is skipped together with its value, whatever its shape,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both videoUrl and aspectRatio must have appeared. For example, {"videoUrl":"v"} alone
        // throws missingProperty for aspectRatio, while both optional strings may be absent.
        return MediaEntity.RunningGraphic(
            videoUrl = videoUrl ?: throw Util.missingProperty(
                "videoUrl",
                "videoUrl",
                reader
            ), posterImageUrl = posterImageUrl,
            aspectRatio = aspectRatio ?: throw Util.missingProperty(
                "aspectRatio",
                "aspectRatio",
                reader
            ), caption = caption
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MediaEntity.RunningGraphic?) {
        if (value == null) {
            // This adapter rejects a null value; only a nullSafe() wrapper turns null into JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        this.stringAdapter.toJson(writer, value.videoUrl)
        writer.name("posterImageUrl")
        // Whether a null poster URL or caption appears as an explicit JSON null depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.posterImageUrl)
        writer.name("aspectRatio")
        this.sizeEntityAdapter.toJson(writer, value.aspectRatio)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaEntity.RunningGraphic)"
    }
}
