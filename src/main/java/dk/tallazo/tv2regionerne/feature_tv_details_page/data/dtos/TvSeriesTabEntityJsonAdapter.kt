/*
 * Reads and writes TvSeriesTabEntity for Moshi and is used for each element of a series' seasons
 * list. fromJson requires both title and episodes and hands each episode to the TvVideoEntity
 * adapter. toJson always writes both keys.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TvSeriesTabEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TvSeriesTabEntity>() {
    /**
     * Index 0 is title and 1 is episodes, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "episodes",
    )

    /**
     * The String adapter is looked up once and reused for title; null rejection is the explicit
     * check in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val episodesAdapter = moshi.adapter<List<TvVideoEntity>>(
        Types.newParameterizedType(List::class.java, TvVideoEntity::class.java),
        emptySet(),
        "episodes",
    )

    override fun fromJson(reader: JsonReader): TvSeriesTabEntity? {
        reader.beginObject()

        var title: String? = null
        var episodes: List<TvVideoEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                        // The unknown name is left unconsumed by selectName, so both name and
                        // value are skipped.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        title = stringAdapter.fromJson(reader)
                        if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    }
                    1 -> {
                        episodes = episodesAdapter.fromJson(reader)
                        // An explicit null fails here; an empty array yields a tab with no
                        // episodes.
                        if (episodes == null) throw Util.unexpectedNull("episodes", "episodes", reader)
                    }
                }
        }

        reader.endObject()
        // Runs after endObject: {"title":"S1"} gets here with episodes null and fails as missing.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (episodes == null) {
            throw Util.missingProperty("episodes", "episodes", reader)
        }
        return TvSeriesTabEntity(title = title, episodes = episodes)
    }

    override fun toJson(writer: JsonWriter, value_: TvSeriesTabEntity?) {
        // Null entities must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("episodes")
        episodesAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TvSeriesTabEntity)"
}
