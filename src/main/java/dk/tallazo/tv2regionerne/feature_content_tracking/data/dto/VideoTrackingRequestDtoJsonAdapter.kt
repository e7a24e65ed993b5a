/*
 * Converts VideoTrackingRequestDto to and from a JSON object with one required trackingInfo array.
 * fromJson collects the list through a delegate list adapter and skips other keys. It throws if
 * the array is null or absent. toJson writes the list back under the same key.
 */
package dk.tallazo.tv2regionerne.feature_content_tracking.data.dto

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoTrackingRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTrackingRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackingInfo")

    /**
     * The parameterized List type lets Moshi build a list adapter that applies the
     * VideoTrackingInfo element adapter to each entry.
     */
    private val trackingInfoAdapter: JsonAdapter<List<VideoTrackingInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoTrackingInfo::class.java), emptySet(), "trackingInfo")

    override fun fromJson(reader: JsonReader): VideoTrackingRequestDto {
        var trackingInfo: List<VideoTrackingInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array is rejected, but an empty array passes and yields an empty list.
                0 -> trackingInfo = trackingInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("trackingInfo", "trackingInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If trackingInfo never appeared, missingProperty fails here instead of returning an
        // incomplete object.
        return VideoTrackingRequestDto(
                trackingInfo = trackingInfo ?: throw Util.missingProperty("trackingInfo", "trackingInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoTrackingRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingInfo")
        trackingInfoAdapter.toJson(writer, value_.trackingInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoTrackingRequestDto").append(')')
    }
}
