/*
 * Reads and writes a TableCellEntity, the JSON object holding a cell's "text" and "style", both
 * optional strings. One nullable string adapter serves both fields, so an absent key and an
 * explicit null both give null and nothing is rejected.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ArticleContentDto_TableContentDto_TableCellEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArticleContentDto.TableContentDto.TableCellEntity>() {

    private val options = JsonReader.Options.of("text", "style")

    /**
     * Typed as nullable, so fromJson results are stored as they come, without the null checks the
     * other adapters here apply.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto.TableCellEntity {
        var text: String? = null
        var style: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; for example {"text":"a","text":"b"}
                // ends with text "b".
                0 -> text = stringAdapter.fromJson(reader)
                1 -> style = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"style":"bold"} gives text null and style "bold".
        return ArticleContentDto.TableContentDto.TableCellEntity(
                text = text,
                style = style
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ArticleContentDto.TableContentDto.TableCellEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ArticleContentDto.TableContentDto.TableCellEntity" +
            ")"
}
