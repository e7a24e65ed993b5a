package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TvVideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TvVideoEntity>() {
    /**
     * Order matters: selectName returns these positions, and branches 0 to 8 in fromJson assume
     * this exact list, e.g. "videoUrl" is 3.
     */
    private val options = JsonReader.Options.of(
        "title",
        "subtitle", // Nullable
        "airDate", // Nullable
        "videoUrl",
        "imageUrl", // Nullable
        "duration", // Nullable
        "description", // Nullable
        "progress", // Nullable
        "action", // Nullable
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Same String lookup as stringAdapter under a nullable type, shared by subtitle, airDate,
     * imageUrl and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val durationAdapter: JsonAdapter<DurationEntity?> = moshi.adapter(DurationEntity::class.java, emptySet(), "duration")
    /**
     * Boxed Float via javaObjectType so progress may be JSON null; nothing here bounds its range,
     * so 1.5 is kept as read.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "progress")
    private val actionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): TvVideoEntity? {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var airDate: String? = null
        var videoUrl: String? = null
        var imageUrl: String? = null
        var duration: DurationEntity? = null
        var description: String? = null
        var progress: Float? = null
        var action: ActionEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are not consumed by selectName, so name and value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> airDate = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // videoUrl shares the required-string path with title: a JSON null throws with
                    // the key and path.
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                }
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> duration = durationAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> progress = floatAdapter.fromJson(reader)
                8 -> action = actionAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // A video with title but no videoUrl key, e.g. {"title":"A"}, fails here after the whole
        // object was read.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (videoUrl == null) throw Util.missingProperty("videoUrl", "videoUrl", reader)

        return TvVideoEntity(
            title = title,
            subtitle = subtitle,
            airDate = airDate,
            videoUrl = videoUrl,
            imageUrl = imageUrl,
            duration = duration,
            description = description,
            progress = progress,
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TvVideoEntity?) {
        if (value_ == null) {
            // Null values are refused; callers needing JSON null use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Optional fields are named even when null; the writer's serializeNulls setting decides
        // whether they are emitted.
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("airDate")
        nullableStringAdapter.toJson(writer, value_.airDate)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TvVideoEntity)"
}
