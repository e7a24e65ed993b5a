/*
 * Converts MediaEntity.Video to and from a JSON object with the keys videoUrl, posterImageUrl,
 * caption and duration. fromJson reads keys in any order and hands each value to a String,
 * nullable String or nullable DurationEntity adapter from Moshi. Only videoUrl is required; the
 * other three may be absent or null. toJson writes the four keys in this fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaEntity_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaEntity.Video>() {
    /**
     * selectName maps videoUrl to 0, posterImageUrl to 1, caption to 2 and duration to 3, which
     * are the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "posterImageUrl", "caption", "duration")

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

    private val nullableDurationEntityAdapter: JsonAdapter<DurationEntity?> = moshi.adapter(
        DurationEntity::class.java,
        emptySet(),
        "duration"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaEntity.Video {
        var videoUrl: String? = null
        var posterImageUrl: String? = null
        var caption: String? = null
        var duration: DurationEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for the required videoUrl fails here with a JsonDataException
                    // that names the path.
                    videoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoUrl",
                        "videoUrl",
                        reader
                    )
                }
                1 -> posterImageUrl = this.nullableStringAdapter.fromJson(reader)
                // The nullable String adapter requested for posterImageUrl also serves caption,
                // because both are optional Strings.
                2 -> caption = this.nullableStringAdapter.fromJson(reader)
                // duration may be null or absent and then stays null, which unwrap carries through
                // to the domain Video.
                3 -> duration = this.nullableDurationEntityAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its entire value so that the next hasNext
                    // and selectName see the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a missing videoUrl throws here, so for example {"videoUrl":"v"} yields a Video with
        // the other three fields null.
        return MediaEntity.Video(
            videoUrl = videoUrl ?: throw Util.missingProperty(
                "videoUrl",
                "videoUrl",
                reader
            ), posterImageUrl = posterImageUrl, caption = caption, duration = duration
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MediaEntity.Video?) {
        if (value == null) {
            // This adapter rejects a null value; only a nullSafe() wrapper turns null into JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        this.stringAdapter.toJson(writer, value.videoUrl)
        writer.name("posterImageUrl")
        this.nullableStringAdapter.toJson(writer, value.posterImageUrl)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.name("duration")
        // A null duration is handed to the nullable adapter, and the writer's serializeNulls
        // setting decides whether "duration":null is emitted.
        this.nullableDurationEntityAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaEntity.Video)"
    }
}
