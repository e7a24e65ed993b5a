package dk.tallazo.tv2regionerne.feature_article.data.dtos

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types
import unnamed.Util

/**
 * Reads and writes a TableEntity; "rows" is required and "title" is optional.
 */
internal class ArticleContentDto_TableContentDto_TableEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TableContentDto.TableEntity>() {
    
    /**
     * Index 0 is "title" and 1 is "rows", in the same order as the when branches.
     */
    private val options = JsonReader.Options.of("title", "rows")
    
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    
    /**
     * Parameterized List type, so each element is read by the row adapter; an empty array is
     * accepted.
     */
    private val rowsAdapter: JsonAdapter<List<ArticleContentDto.TableContentDto.TableRowEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                ArticleContentDto.TableContentDto.TableRowEntity::class.java), emptySet(),
            "rows")
    
    override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto.TableEntity {
        var title: String? = null
        var rows: List<ArticleContentDto.TableContentDto.TableRowEntity>? = null
        reader.e()
        while (reader.t()) {
            when (reader.V(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // A JSON null for "rows" throws here, while a missing "rows" fails after the loop.
                1 -> rows =
                    rowsAdapter.fromJson(reader) ?: throw Util.m("rows", "rows", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.g0()
                }
            }
        }
        reader.i()
        // A repeated name keeps its last value, because each occurrence overwrites the local.
        return ArticleContentDto.TableContentDto.TableEntity(
            title = title,
            rows = rows ?: throw Util.g("rows", "rows", reader)
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        value_: ArticleContentDto.TableContentDto.TableEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.z("title")
        titleAdapter.toJson(writer, value_.title)
        writer.z("rows")
        rowsAdapter.toJson(writer, value_.rows)
        writer.n()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(" +
        "ArticleContentDto.TableContentDto.TableEntity" +
        ")"
}
