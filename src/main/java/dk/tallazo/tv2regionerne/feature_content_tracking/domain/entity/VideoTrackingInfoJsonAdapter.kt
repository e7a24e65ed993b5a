/*
 * Converts VideoTrackingInfo to and from a JSON object with Moshi. fromJson reads keys in any
 * order and routes each through the delegate adapter for its type. It ignores unknown keys. Only
 * after the object closes does it check that videoId and watchedAmount were present. The Kotlin
 * property watchedAmountSeconds uses the JSON key watchedAmount on both read and write.
 */
package dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoTrackingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTrackingInfo>() {
    /**
     * Positions 0, 1 and 2 are the cases in fromJson. These are JSON names, which is why the list
     * has watchedAmount rather than the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoId", "seriesId",
            "watchedAmount")

    private val videoIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "videoId")

    private val seriesIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "seriesId")

    private val watchedAmountSecondsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "watchedAmountSeconds")

    override fun fromJson(reader: JsonReader): VideoTrackingInfo {
        var videoId: String? = null
        var seriesId: String? = null
        var watchedAmountSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoId = videoIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoId", "videoId", reader)
                // seriesId accepts either a JSON null or a missing key; both leave it null.
                1 -> seriesId = seriesIdAdapter.fromJson(reader)
                // Error messages name both the property watchedAmountSeconds and the JSON key
                // watchedAmount. For example, {"videoId":"a","watchedAmount":null} fails here.
                2 -> watchedAmountSeconds = watchedAmountSecondsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("watchedAmountSeconds", "watchedAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"videoId":"a","watchedAmount":30} this builds videoId a, seriesId null and
        // watchedAmountSeconds 30.
        return VideoTrackingInfo(
                videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
                seriesId = seriesId,
                watchedAmountSeconds = watchedAmountSeconds ?: throw
                        Util.missingProperty("watchedAmountSeconds", "watchedAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoTrackingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoId")
        videoIdAdapter.toJson(writer, value_.videoId)
        writer.name("seriesId")
        seriesIdAdapter.toJson(writer, value_.seriesId)
        // The value is written under the JSON key rather than the property name, so the output can
        // be read back by fromJson.
        writer.name("watchedAmount")
        watchedAmountSecondsAdapter.toJson(writer, value_.watchedAmountSeconds)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VideoTrackingInfo").append(')')
    }
}
