/*
 * Converts TvSeriesEntity to and from JSON for Moshi, with each key, adapter and null rule spelled
 * out. fromJson reads keys in any order into locals and dispatches on the index from selectName.
 * It then requires id, title and seasons before building the entity. toJson writes all twelve keys
 * in a fixed order. Seasons go through a list adapter that decodes each element with the
 * TvSeriesTabEntity adapter, which in turn decodes episodes as TvVideoEntity. Every sub-adapter is
 * looked up once at construction and reused.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TvSeriesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TvSeriesEntity>() {
    /**
     * Positions here are the indices selectName returns and the when branches match, so a key can
     * only be added or moved together with its branch; "seasons" is position 8 and lands in branch
     * 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "shareUrl", // Nullable
        "title",
        "titleLogo", // Nullable
        "shortDescription", // Nullable
        "longDescription", // Nullable
        "media", // Nullable
        "themeColor", // Nullable
        "seasons",
        "playAction", // Nullable
        "resumeWatchingProgress", // Nullable
        "suggestedContent", // Nullable
    )

    /**
     * Both string adapters come from the same String lookup and differ only in declared type;
     * required fields are enforced by the null checks in fromJson, and the nullable one serves all
     * four optional string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shareUrl")
    private val mediaAdapter: JsonAdapter<MediaEntity?> = moshi.adapter(MediaEntity::class.java, emptySet(), "media")
    private val colorAdapter: JsonAdapter<ColorEntity?> = moshi.adapter(ColorEntity::class.java, emptySet(), "themeColor")
    /**
     * An empty array is accepted; only null or a missing key fails.
     */
    private val seasonsAdapter = moshi.adapter<List<TvSeriesTabEntity>>(
        Types.newParameterizedType(List::class.java, TvSeriesTabEntity::class.java),
        emptySet(),
        "seasons",
    )
    private val playActionAdapter: JsonAdapter<ActionEntity?> = moshi.adapter(ActionEntity::class.java, emptySet(), "playAction")
    /**
     * javaObjectType asks for the boxed Float adapter, so a JSON null yields null instead of
     * failing.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "resumeWatchingProgress")
    private val suggestedContentAdapter: JsonAdapter<SectionListEntity?> = moshi.adapter(SectionListEntity::class.java, emptySet(), "suggestedContent")

    /**
     * Unknown keys are skipped, an absent or null optional key leaves its field null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TvSeriesEntity? {
        reader.beginObject()

        var id: String? = null
        var shareUrl: String? = null
        var title: String? = null
        var titleLogo: String? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var media: MediaEntity? = null
        var themeColor: ColorEntity? = null
        var seasons: List<TvSeriesTabEntity>? = null
        var playAction: ActionEntity? = null
        var resumeWatchingProgress: Float? = null
        var suggestedContent: SectionListEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                        // selectName leaves an unknown name unconsumed, so the name and then its
                        // whole value, nested objects included, are skipped to keep the reader
                        // aligned.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A JSON null for a required key throws at once, with the key and reader
                        // path.
                        id = stringAdapter.fromJson(reader)
                        if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    }
                    1 -> {
                        shareUrl = nullableStringAdapter.fromJson(reader)
                    }
                    2 -> {
                        title = stringAdapter.fromJson(reader)
                        if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    }
                    3 -> titleLogo = nullableStringAdapter.fromJson(reader)
                    4 -> shortDescription = nullableStringAdapter.fromJson(reader)
                    5 -> longDescription = nullableStringAdapter.fromJson(reader)
                    6 -> media = mediaAdapter.fromJson(reader)
                    7 -> themeColor = colorAdapter.fromJson(reader)
                    8 -> {
                        seasons = seasonsAdapter.fromJson(reader)
                        if (seasons == null) throw Util.unexpectedNull("seasons", "seasons", reader)
                    }
                    9 -> playAction = playActionAdapter.fromJson(reader)
                    10 -> resumeWatchingProgress = floatAdapter.fromJson(reader)
                    11 -> suggestedContent = suggestedContentAdapter.fromJson(reader)
                }
        }

        reader.endObject()
        // After the loop, null means the key never appeared, since a present null already threw;
        // {"title":"X","seasons":[]} reaches here with id null and fails as a missing property.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (seasons == null) {
            throw Util.missingProperty("seasons", "seasons", reader)
        }
        return TvSeriesEntity(
            id = id,
            shareUrl = shareUrl,
            title = title,
            titleLogo = titleLogo,
            shortDescription = shortDescription,
            longDescription = longDescription,
            media = media,
            themeColor = themeColor,
            seasons = seasons,
            playAction = playAction,
            resumeWatchingProgress = resumeWatchingProgress,
            suggestedContent = suggestedContent,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TvSeriesEntity?) {
        // A null entity is refused; writing JSON null needs the nullSafe() wrapper, which
        // intercepts null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are still named here; whether they reach the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("titleLogo")
        nullableStringAdapter.toJson(writer, value_.titleLogo)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("longDescription")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("themeColor")
        colorAdapter.toJson(writer, value_.themeColor)
        writer.name("seasons")
        seasonsAdapter.toJson(writer, value_.seasons)
        writer.name("playAction")
        playActionAdapter.toJson(writer, value_.playAction)
        writer.name("resumeWatchingProgress")
        floatAdapter.toJson(writer, value_.resumeWatchingProgress)
        writer.name("suggestedContent")
        suggestedContentAdapter.toJson(writer, value_.suggestedContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TvSeriesEntity)"
}
