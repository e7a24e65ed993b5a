/*
 * Converts ActionEntity.PlayVideo to and from JSON with a required "videoUrl" and the optional
 * title, subtitle, isLive, imageUrl and playFrom. fromJson records in a bit mask whether
 * "playFrom" appeared. If it did, fromJson calls the constructor directly. If it did not, fromJson
 * uses reflection to call the constructor variant that takes the mask and a marker argument, so
 * Kotlin applies playFrom's declared default. That reflective constructor is looked up on first
 * need and cached in a volatile field shared by later calls. toJson always writes all six names.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionEntity_PlayVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ActionEntity.PlayVideo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "title", "subtitle", "isLive",
            "imageUrl", "playFrom")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Boxed Boolean and Int types are used so that a JSON null or an absent key stays null instead
     * of becoming false or 0.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "playFrom")

    /**
     * Set on first use from fromJson. Concurrent first calls may each look it up, and whichever
     * result is stored is an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ActionEntity.PlayVideo>? = null

    override fun fromJson(reader: JsonReader): ActionEntity.PlayVideo {
    var videoUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var isLive: Boolean? = null
    var imageUrl: String? = null
    var playFrom: Int? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          videoUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("videoUrl",
              "videoUrl", reader)
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> isLive = nullableBooleanAdapter.fromJson(reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> {
          playFrom = nullableIntAdapter.fromJson(reader)
          // Clears bit 5 (value 32), which matches playFrom as the sixth parameter: -1 and
          // 0xffffffdf gives 0xffffffdf. An explicit "playFrom":null also clears the bit, so null
          // is kept instead of the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Equality means the playFrom key was seen. When the key is absent, mask0 stays -1 and the
    // else path runs.
    if (mask0 == 0xffffffdf.toInt()) {
        if (videoUrl == null) {
            throw missingProperty("videoUrl", "videoUrl", reader)
        }
      // All parameters with defaults are set, invoke the constructor directly
      return ActionEntity.PlayVideo(videoUrl, title, subtitle, isLive, imageUrl, playFrom)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActionEntity.PlayVideo> = this.constructorRef ?:
          ActionEntity.PlayVideo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
        if (videoUrl == null) {
            throw missingProperty("videoUrl", "videoUrl", reader)
        }
        // mask0 arrives here as -1, so bit 5 makes playFrom fall back to its default; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            videoUrl,
            title,
            subtitle,
            isLive,
            imageUrl,
            playFrom,
            mask0,
            null
      )
    }
  }

    override fun toJson(writer: JsonWriter, value_: ActionEntity.PlayVideo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("isLive")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("playFrom")
        // playFrom is written even when null, and the writer's serializeNulls setting decides
        // whether the name survives.
        nullableIntAdapter.toJson(writer, value_.playFrom)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ActionEntity.PlayVideo").append(')')
    }
}
