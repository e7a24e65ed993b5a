/*
 * Models an article body as a closed set of block kinds. Each block is a subclass of the sealed
 * ArticleContent, carrying the shared id plus the fields that kind needs. Because the hierarchy is
 * sealed, a when over ArticleContent can be exhaustive, so adding a subclass forces every such
 * when without an else branch to handle it. Tables nest as TableContent, then Table, then rows,
 * then cells.
 */
package dk.tallazo.tv2regionerne.feature_article.domain.entities

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media

sealed class ArticleContent(open val id: String) {

    /**
     * Shares its id with Unsupported, so the id alone cannot distinguish the two singletons; match
     * on the object itself instead.
     */
    object EmptyContent : ArticleContent("")

    /**
     * A block of a kind this version of the app doesn't know; it has no id of its own.
     */
    object Unsupported : ArticleContent("")

    data class PlainText(
        override val id: String,
        val text: String,
    ) : ArticleContent(id)

    data class HtmlText(
        override val id: String,
        val html: String,
    ) : ArticleContent(id)

    data class ReadMore(
        override val id: String,
        val title: String,
        val titlePrefix: String,
        val media: Media?,
        val action: Action?,
    ) : ArticleContent(id)

    data class Quote(
        override val id: String,
        val text: String,
        val author: String,
    ) : ArticleContent(id)

    data class MediaContent(
        override val id: String,
        val media: List<Media>,
    ) : ArticleContent(id)

    data class Correction(
        override val id: String,
        val title: String,
        val text: String,
    ) : ArticleContent(id)

    /**
     * Carries inline markup, whereas WebViewUrl carries an address to load; both share height and
     * fullWidth.
     */
    data class WebViewHtml(
        override val id: String,
        val html: String,
        val height: Int,
        val fullWidth: Boolean,
    ) : ArticleContent(id)

    data class WebViewUrl(
        override val id: String,
        val url: String,
        val height: Int,
        val fullWidth: Boolean,
    ) : ArticleContent(id)

    data class TextBox(
        override val id: String,
        val title: String,
        val html: String,
    ) : ArticleContent(id)

    /**
     * Has the same fields as ReadMore, but data-class equality also checks the type, so a Series
     * never equals a ReadMore with identical values.
     */
    data class Series(
        override val id: String,
        val title: String,
        val titlePrefix: String,
        val media: Media?,
        val action: Action?,
    ) : ArticleContent(id)

    data class Theme(
        override val id: String,
        val imageUrl: String?,
        val title: String,
        val action: Action?,
    ) : ArticleContent(id)

    data class Document(
        override val id: String,
        val title: String,
        val action: Action?,
    ) : ArticleContent(id)

    data class TableContent(
        override val id: String,
        val table: Table,
    ) : ArticleContent(id) {

        data class Table(
            val title: String?,
            val rows: List<TableRow>,
        )

        data class TableRow(
            val cells: List<TableCell>,
        )

        // A null style means the cell carries no styling; HEADER is the only style defined.
        data class TableCell(
            val text: String,
            val style: TableCellStyle?,
        )

        enum class TableCellStyle {
            HEADER,
        }
    }


}
