/*
 * Reads and writes a TableRowEntity, a JSON object whose one meaningful key "cells" holds an array
 * decoded element by element by the adapter Moshi resolves for TableCellEntity. Any other key is
 * skipped, so {"cells":[],"height":3} reads as a row with no cells.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticleContentDto_TableContentDto_TableRowEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleContentDto.TableContentDto.TableRowEntity>() {
    
    /**
     * With a single option, selectName yields 0 for "cells" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("cells")
    
    private val cellsAdapter: JsonAdapter<List<ArticleContentDto.TableContentDto.TableCellEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                ArticleContentDto.TableContentDto.TableCellEntity::class.java), emptySet(),
            "cells")
    
    override fun fromJson(reader: JsonReader): ArticleContentDto.TableContentDto.TableRowEntity {
        var cells: List<ArticleContentDto.TableContentDto.TableCellEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "cells" key replaces the earlier list rather than appending to
                // it.
                0 -> cells =
                    cellsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cells", "cells",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleContentDto.TableContentDto.TableRowEntity(
            cells = cells ?: throw Util.missingProperty("cells", "cells", reader)
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        value_: ArticleContentDto.TableContentDto.TableRowEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cells")
        cellsAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(" +
        "ArticleContentDto.TableContentDto.TableRowEntity" +
        ")"
}
