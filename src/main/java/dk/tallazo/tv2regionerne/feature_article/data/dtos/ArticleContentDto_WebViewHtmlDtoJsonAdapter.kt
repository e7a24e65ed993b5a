/*
 * Reads and writes a WebViewHtmlDto, a JSON object with required "id" and "html" strings, an Int
 * "height" and a Boolean "fullWidth". Each recognized key is decoded by its adapter as it is met,
 * in any order, and unknown keys are skipped. After endObject the four collected values are
 * checked for presence and passed to the constructor. toJson emits the keys in the fixed order id,
 * html, height, fullWidth.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_WebViewHtmlDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArticleContentDto.WebViewHtmlDto>() {

    private val options = JsonReader.Options.of("id", "html", "height", "fullWidth")

    /**
     * Shared by id and html even though it is looked up under the "id" name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val heightAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "height")

    private val fullWidthAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "fullWidth")

    override fun fromJson(reader: JsonReader): ArticleContentDto.WebViewHtmlDto {
        var id: String? = null
        var html: String? = null
        // height and fullWidth are held in nullable locals so that an absent key stays distinct
        // from 0 or false. For example {"id":"a","html":"<b/>","height":0} keeps height 0 but then
        // fails because fullWidth is missing.
        var height: Int? = null
        var fullWidth: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> html =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
                                reader)
                // A later duplicate key wins, so {"height":100,"height":250} keeps 250.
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
        // Presence is checked in argument order id, html, height, fullWidth, so only the first
        // missing field is reported.
        return ArticleContentDto.WebViewHtmlDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                html = html ?: throw Util.missingProperty("html", "html", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                fullWidth = fullWidth ?: throw Util.missingProperty("fullWidth", "fullWidth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.WebViewHtmlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.name("height")
        heightAdapter.toJson(writer, value_.height)
        writer.name("fullWidth")
        fullWidthAdapter.toJson(writer, value_.fullWidth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ArticleContentDto.WebViewHtmlDto" +
            ")"
}
