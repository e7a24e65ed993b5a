/*
 * Holds each kind of article body block as read from JSON, one Moshi-adapted data class per kind,
 * and turns each into the domain ArticleContent through toContent. Most subclasses copy their
 * fields straight into the matching domain case, and nested media and action entities are
 * converted by their unwrap or unwrapOrPlaceholder extensions. Only the table block reshapes data,
 * rebuilding its title, rows and cells as domain table types. UnknownDto maps to
 * ArticleContent.Unsupported, so every subclass yields a domain value from toContent.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.unwrapOrPlaceholder
import com.squareup.moshi.JsonClass

sealed class ArticleContentDto {
    /**
     * generateAdapter = true has Moshi codegen build this class's adapter at compile time; a JSON
     * object missing a non-null field such as id or text fails to parse instead of getting a
     * default.
     */
    @JsonClass(generateAdapter = true)
    data class PlainTextDto(val id: String, val text: String) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.PlainText(id, text)
    }

    @JsonClass(generateAdapter = true)
    data class HtmlTextDto(val id: String, val html: String) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.HtmlText(id, html)
    }

    @JsonClass(generateAdapter = true)
    data class ReadMoreDto(
        val id: String,
        val title: String,
        val titlePrefix: String,
        val media: MediaEntity?,
        val action: ActionEntity?
    ) : ArticleContentDto() {
        /**
         * The safe calls leave a missing media or action as null in ReadMore, so unwrap only runs
         * on values that are present.
         */
        override fun toContent(): ArticleContent =
            ArticleContent.ReadMore(id, title, titlePrefix, media?.unwrap(), action?.unwrap())
    }

    @JsonClass(generateAdapter = true)
    data class QuoteDto(val id: String, val text: String, val author: String) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.Quote(id, text, author)
    }

    @JsonClass(generateAdapter = true)
    data class MediaContentDto(val id: String, val media: List<MediaEntity>) : ArticleContentDto() {
        /**
         * Each entry goes through unwrapOrPlaceholder, so the domain list keeps the JSON list's
         * length and order; an empty list gives an empty MediaContent.
         */
        override fun toContent(): ArticleContent =
            ArticleContent.MediaContent(id, media.map { it.unwrapOrPlaceholder() })
    }

    @JsonClass(generateAdapter = true)
    data class CorrectionDto(
        val id: String,
        val title: String,
        val text: String
    ) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.Correction(id, title, text)
    }

    @JsonClass(generateAdapter = true)
    data class WebViewHtmlDto(
        val id: String,
        val html: String,
        val height: Int,
        val fullWidth: Boolean
    ) : ArticleContentDto() {
        /**
         * height and fullWidth pass through unchanged, with no range check here, so a zero or
         * negative height reaches the domain as sent.
         */
        override fun toContent(): ArticleContent = ArticleContent.WebViewHtml(id, html, height, fullWidth)
    }

    @JsonClass(generateAdapter = true)
    data class WebViewUrlDto(
        val id: String,
        val url: String,
        val height: Int,
        val fullWidth: Boolean
    ) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.WebViewUrl(id, url, height, fullWidth)
    }

    @JsonClass(generateAdapter = true)
    data class TextBoxDto(
        val id: String,
        val title: String,
        val html: String
    ) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.TextBox(id, title, html)
    }

    @JsonClass(generateAdapter = true)
    data class SeriesDto(
        val id: String,
        val title: String,
        val titlePrefix: String,
        val media: MediaEntity?,
        val action: ActionEntity?
    ) : ArticleContentDto() {
        /**
         * Same mapping as ReadMoreDto, with absent media or action kept as null, but the result is
         * a Series.
         */
        override fun toContent(): ArticleContent =
            ArticleContent.Series(id, title, titlePrefix, media?.unwrap(), action?.unwrap())
    }

    @JsonClass(generateAdapter = true)
    data class ThemeDto(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val action: ActionEntity?
    ) : ArticleContentDto() {
        /**
         * imageUrl stays nullable and is passed as is; only action needs unwrapping.
         */
        override fun toContent(): ArticleContent = ArticleContent.Theme(id, imageUrl, title, action?.unwrap())
    }

    @JsonClass(generateAdapter = true)
    data class DocumentDto(
        val id: String,
        val title: String,
        val action: ActionEntity?
    ) : ArticleContentDto() {
        override fun toContent(): ArticleContent = ArticleContent.Document(id, title, action?.unwrap())
    }

    @JsonClass(generateAdapter = true)
    data class TableContentDto(
        val id: String,
        val table: TableEntity
    ) : ArticleContentDto() {

        /**
         * Example: one row with texts "A" and null and styles "header" and "bold" becomes one
         * TableRow with cells ("A", HEADER) and ("", null); map keeps row and cell order, and a
         * null title stays null.
         */
        override fun toContent(): ArticleContent = ArticleContent.TableContent(
            id,
            ArticleContent.TableContent.Table(
                table.title,
                table.rows.map { row ->
                    ArticleContent.TableContent.TableRow(
                        row.cells.map { cell ->
                            ArticleContent.TableContent.TableCell(
                                cell.text ?: "",
                                // Only the "header" style is mapped; any other style means none
                                if (cell.style == "header") ArticleContent.TableContent.TableCellStyle.HEADER else null
                            )
                        }
                    )
                }
            )
        )

        /**
         * rows is non-null, so a table object without a rows array fails to parse, while an empty
         * array gives a table with no rows.
         */
        @JsonClass(generateAdapter = true)
        data class TableEntity(
            val title: String?,
            val rows: List<TableRowEntity>
        )

        @JsonClass(generateAdapter = true)
        data class TableRowEntity(val cells: List<TableCellEntity>)

        /**
         * Both fields are nullable so a cell may omit either; toContent turns a missing text into
         * an empty string and a missing style into no style.
         */
        @JsonClass(generateAdapter = true)
        data class TableCellEntity(
            val text: String?,
            val style: String?
        )
    }

    /**
     * Content of a type this version of the app does not support.
     */
    object UnknownDto : ArticleContentDto() {
        /**
         * Being an object, every unknown block shares this one instance.
         */
        override fun toContent(): ArticleContent = ArticleContent.Unsupported
    }

    /**
     * Each subclass must supply its own mapping, so the compiler rejects a new content kind that
     * lacks one.
     */
    abstract fun toContent(): ArticleContent
}
