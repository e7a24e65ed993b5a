/*
 * Reads and writes a WebViewUrlDto: required "id" and "url" strings, an Int "height" and a Boolean
 * "fullWidth". fromJson decodes each known key as it arrives, whatever its position, and skips any
 * unknown name with its value. After the closing brace it requires all four fields before building
 * the DTO. toJson writes them back as id, url, height, fullWidth.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_WebViewUrlDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArticleContentDto.WebViewUrlDto>() {

    /**
     * selectName returns the index of the matched name here, and the when below relies on it: 0
     * id, 1 url, 2 height, 3 fullWidth.
     */
    private val options = JsonReader.Options.of("id", "url", "height", "fullWidth")

    /**
     * Shared by id and url even though it is looked up under the "id" name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val heightAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "height")

    private val fullWidthAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "fullWidth")

    override fun fromJson(reader: JsonReader): ArticleContentDto.WebViewUrlDto {
        var id: String? = null
        var url: String? = null
        // Nullable holders let the final checks see whether height and fullWidth were ever read,
        // since 0 and false are valid values.
        var height: Int? = null
        var fullWidth: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                                reader)
                2 -> height =
                        heightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                                "height", reader)
                3 -> fullWidth =
                        fullWidthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullWidth",
                                "fullWidth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"id":"v","url":"u","height":400,"fullWidth":false} gives height 400 and fullWidth
        // false. Omitting "url" throws for url once id has passed, and the check comes only after
        // the whole object has been consumed.
        return ArticleContentDto.WebViewUrlDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                fullWidth = fullWidth ?: throw Util.missingProperty("fullWidth", "fullWidth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.WebViewUrlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("height")
        heightAdapter.toJson(writer, value_.height)
        writer.name("fullWidth")
        fullWidthAdapter.toJson(writer, value_.fullWidth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ArticleContentDto.WebViewUrlDto" +
            ")"
}
