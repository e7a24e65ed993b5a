package dk.tallazo.tv2regionerne.feature_article.data.dtos

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

/**
 * Reads and writes a WebViewHtmlDto; all four fields are required, including the primitive height
 * and fullWidth.
 */
internal class ArticleContentDto_WebViewHtmlDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArticleContentDto.WebViewHtmlDto>() {

    /**
     * Indices 0 to 3 map to id, html, height and fullWidth and must match the when branches.
     */
    private val options = JsonReader.Options.of("id", "html", "height", "fullWidth")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Primitive Int adapter; a JSON null or a non-integer value for height fails instead of
     * defaulting to 0.
     */
    private val heightAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "height")

    private val fullWidthAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "fullWidth")

    override fun fromJson(reader: JsonReader): ArticleContentDto.WebViewHtmlDto {
        var id: String? = null
        var html: String? = null
        // These are boxed nullable locals, so an unseen height is distinguishable from 0 and an
        // unseen fullWidth from false.
        var height: Int? = null
        var fullWidth: Boolean? = null
        reader.e()
        while (reader.t()) {
            when (reader.V(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.m("id", "id",
                        reader)
                1 -> html =
                        stringAdapter.fromJson(reader) ?: throw Util.m("html", "html",
                                reader)
                // A null height throws here, so a missing value is never treated as zero height.
                2 -> height =
                        heightAdapter.fromJson(reader) ?: throw Util.m("height",
                                "height", reader)
                3 -> fullWidth =
                        fullWidthAdapter.fromJson(reader) ?: throw Util.m("fullWidth",
                                "fullWidth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.i()
        // Any absent name, including height or fullWidth, throws a missing-property error here.
        return ArticleContentDto.WebViewHtmlDto(
                id = id ?: throw Util.g("id", "id", reader),
                html = html ?: throw Util.g("html", "html", reader),
                height = height ?: throw Util.g("height", "height", reader),
                fullWidth = fullWidth ?: throw Util.g("fullWidth", "fullWidth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.WebViewHtmlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.z("id")
        stringAdapter.toJson(writer, value_.id)
        writer.z("html")
        stringAdapter.toJson(writer, value_.html)
        writer.z("height")
        heightAdapter.toJson(writer, value_.height)
        writer.z("fullWidth")
        fullWidthAdapter.toJson(writer, value_.fullWidth)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ArticleContentDto.WebViewHtmlDto" +
            ")"
}
