/*
 * Reads and writes a TableEntity: an optional "title" string and a required "rows" array whose
 * elements are decoded by the adapter Moshi resolves for TableRowEntity. fromJson collects the two
 * fields in any order, skips unknown names and builds the entity only after the closing brace.
 * toJson writes title before rows.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_TableContentDto_TableEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TableContentDto.TableEntity>() {
    
    private val options = JsonReader.Options.of("title", "rows")
    
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    
    /**
     * The list adapter is built from a parameterized List<TableRowEntity> type so that each array
     * element goes through the row adapter; an empty array gives an empty list.
     */
    private val rowsAdapter: JsonAdapter<List<ArticleContentDto.TableContentDto.TableRowEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                ArticleContentDto.TableContentDto.TableRowEntity::class.java), emptySet(),
            "rows")
    
    override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto.TableEntity {
        var title: String? = null
        var rows: List<ArticleContentDto.TableContentDto.TableRowEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title may be absent or null, and both leave it null.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> rows =
                    rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleContentDto.TableContentDto.TableEntity(
            title = title,
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        value_: ArticleContentDto.TableContentDto.TableEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("rows")
        rowsAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(" +
        "ArticleContentDto.TableContentDto.TableEntity" +
        ")"
}
