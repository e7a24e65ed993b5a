/*
 * Converts MediaEntity.Image to and from a JSON object with the keys imageUrl and caption.
 * fromJson reads keys in any order through adapters obtained from Moshi at construction, then
 * checks the required field. toJson writes both keys in a fixed order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaEntity_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaEntity.Image>() {
    /**
     * selectName returns a name's index in this list, so imageUrl is 0 and caption is 1 in the
     * when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "caption"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaEntity.Image {
        var imageUrl: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for the required imageUrl fails with a
                    // JsonDataException that names the path. If the key appears twice, the later
                    // value wins.
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader
                    )
                }
                1 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, nested
                    // content included, so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If imageUrl never appeared, it is still null here and missingProperty's exception is
        // thrown. A missing caption is allowed and stays null.
        return MediaEntity.Image(
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl",
                "imageUrl",
                reader
            ), caption = caption
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MediaEntity.Image?) {
        if (value == null) {
            // This adapter rejects a null value; only a nullSafe() wrapper turns null into JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaEntity.Image)"
    }
}
