/*
 * Reads and writes PlayerPageDto as a JSON object with Moshi. fromJson matches each key against a
 * fixed name list, fills one local variable per field, and builds the DTO only after the whole
 * object is consumed. toJson writes all thirteen fields back in that same order. Nested series and
 * sectionList values go through adapters that the Moshi instance passed to the constructor
 * supplies.
 */
package dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity

class PlayerPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerPageDto>() {
    public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter").append("(").append("PlayerPageDto").append(")")
}

    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * rely on it: "title" is 0 and "sectionList" is 12, so reordering this list without
     * renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "videoUrl", "videoId", "posterImageUrl",
            "isLive", "playFrom", "shareUrl", "airDate", "durationInSeconds", "shortDescription",
            "longDescription", "series", "sectionList")

    /**
     * One nullable String adapter serves every optional text field, so title, videoId,
     * posterImageUrl, shareUrl, airDate and both descriptions are all read and written through it.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * videoUrl is the only field in the DTO whose type is non-null, so it gets its own adapter
     * typed as String.
     */
    private val videoUrlAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "videoUrl")

    /**
     * javaObjectType asks for the boxed Boolean, which lets a JSON null come through as null; the
     * same holds for the Int and Long adapters below.
     */
    private val isLiveAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val playFromAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "playFrom")

    private val durationInSecondsAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "durationInSeconds")

    private val seriesAdapter: JsonAdapter<SeriesItemDto?> =
            moshi.adapter<SeriesItemDto?>(SeriesItemDto::class.java, emptySet(), "series")

    private val sectionListAdapter: JsonAdapter<SectionListEntity?> =
            moshi.adapter<SectionListEntity?>(SectionListEntity::class.java, emptySet(),
            "sectionList")

    /**
     * When a key appears twice, the later value overwrites the earlier one, because each branch
     * simply assigns its variable again.
     */
    public override fun fromJson(reader: JsonReader): PlayerPageDto {
    var title: String? = null
    var videoUrl: String? = null
    var videoId: String? = null
    var posterImageUrl: String? = null
    var isLive: Boolean? = null
    var playFrom: Int? = null
    var shareUrl: String? = null
    var airDate: String? = null
    var durationInSeconds: Long? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var series: dk.tallazo.tv2regionerne.feature_player_page_data.data.dtos.SeriesItemDto? =
            null
    var sectionList: dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity? =
            null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the list.
      when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
          1 -> {
               videoUrl = videoUrlAdapter.fromJson(reader)
               // An explicit JSON null is rejected here. For example, {"videoUrl": null} fails at
               // once with unexpectedNull, while an object with no videoUrl key at all fails only
               // later, with missingProperty.
               if (videoUrl == null) {
                   throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
               }
           }
          2 -> videoId = stringAdapter.fromJson(reader)
          3 -> posterImageUrl = stringAdapter.fromJson(reader)
          4 -> isLive = isLiveAdapter.fromJson(reader)
          5 -> playFrom = playFromAdapter.fromJson(reader)
          6 -> shareUrl = stringAdapter.fromJson(reader)
          7 -> airDate = stringAdapter.fromJson(reader)
          8 -> durationInSeconds = durationInSecondsAdapter.fromJson(reader)
          9 -> shortDescription = stringAdapter.fromJson(reader)
          10 -> longDescription = stringAdapter.fromJson(reader)
          11 -> series = seriesAdapter.fromJson(reader)
          12 -> sectionList = sectionListAdapter.fromJson(reader)
          -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // Both the unknown name and its whole value, including any nested object or array,
               // are skipped, so the reader stays aligned on the next key.
               reader.skipValue()
           }
      }
    }
    reader.endObject()
    // endObject must run before the DTO is built, so that the reader has consumed the closing
    // brace. Only videoUrl can be missing here; all other fields default to null.
    return PlayerPageDto(
        title = title,
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
        videoId = videoId,
        posterImageUrl = posterImageUrl,
        isLive = isLive,
        playFrom = playFrom,
        shareUrl = shareUrl,
        airDate = airDate,
        durationInSeconds = durationInSeconds,
        shortDescription = shortDescription,
        longDescription = longDescription,
        series = series,
        sectionList = sectionList,
    )
  }

    public override fun toJson(writer: JsonWriter, value_: PlayerPageDto?) {
    // The adapter does not accept a null DTO itself; a caller that needs one must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value, and nulls go to the field adapters as they are. Whether
    // a null field actually appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("videoUrl")
    videoUrlAdapter.toJson(writer, value_.videoUrl)
    writer.name("videoId")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("posterImageUrl")
    stringAdapter.toJson(writer, value_.posterImageUrl)
    writer.name("isLive")
    isLiveAdapter.toJson(writer, value_.isLive)
    writer.name("playFrom")
    playFromAdapter.toJson(writer, value_.playFrom)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("airDate")
    stringAdapter.toJson(writer, value_.airDate)
    writer.name("durationInSeconds")
    durationInSecondsAdapter.toJson(writer, value_.durationInSeconds)
    writer.name("shortDescription")
    stringAdapter.toJson(writer, value_.shortDescription)
    writer.name("longDescription")
    stringAdapter.toJson(writer, value_.longDescription)
    writer.name("series")
    seriesAdapter.toJson(writer, value_.series)
    writer.name("sectionList")
    sectionListAdapter.toJson(writer, value_.sectionList)
    writer.endObject()
  }
}
