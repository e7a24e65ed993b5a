/*
 * Turns an ArticlePage into the flat list of rows the article screen shows: the given header rows
 * first, then each body block mapped to zero or more rows, then the related sections' rows. A
 * table block expands into an optional title row plus the rows ArticleContentTable.rows gives,
 * while any other block maps to at most one row, and listOfNotNull drops the nulls. LoadingItem
 * rows are filtered out of the related sections, and a page with no related part adds nothing
 * there. ArticleTextItem and ArticleQuoteItem give each row its layout and an id taken from the
 * block.
 */
package dk.tallazo.tv2regionerne.feature_article.ui

import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import unnamed.ArticleContentTable
import unnamed.ArticlePage
import unnamed.ArticleViewModel2
import unnamed.CardItemViewModel
import unnamed.HtmlContent
import unnamed.LoadingItem
import unnamed.MediaItemState
import unnamed.ModuleItemStore
import unnamed.PageItem
import unnamed.ThemeManager
import unnamed.TintedLottieViewModel

/**
 * The article's rows: the header rows, one row per body block that has a row layout (plain and
 * HTML text, quotes, corrections, text boxes, inline HTML, series; a table its title and a row
 * per table row; the other blocks give no row yet), then the rows of
 * the related sections' modules, as a module page shows them.
 */
fun buildItems(page: ArticlePage, headerItems: List<PageItem>): List<PageItem> =
    headerItems + page.article.contents.flatMap { content ->
        if (content is ArticleContent.TableContent) {
            // A table without a title adds only its rows; with a title and three rows from rows(),
            // it yields four items, the first an ArticleTextItem carrying the table's id.
            listOfNotNull(content.table.title?.let { ArticleTextItem(content.id, it) }) + ArticleContentTable.rows(content)
        } else listOfNotNull(when (content) {
            is ArticleContent.PlainText -> ArticleTextItem(content.id, content.text)
            is ArticleContent.HtmlText -> ArticleTextItem(content.id, HtmlContent(content.html).getText())
            is ArticleContent.Quote -> ArticleQuoteItem(content)
            is ArticleContent.Correction -> TintedLottieViewModel(content)
            is ArticleContent.TextBox -> CardItemViewModel(content)
            is ArticleContent.WebViewHtml -> ArticleViewModel2(content)
            is ArticleContent.Series -> MediaItemState(content)
            else -> null
        })
    } + (page.related?.let { related -> ModuleItemStore().createItems(related.sections).filterNot { it is LoadingItem } } ?: emptyList())

/**
 * A text block of the body (layout article_content_text), coloured for the screen's theme.
 */
class ArticleTextItem(private val id: String, val text: CharSequence) : PageItem() {
    // Every text row uses this one layout, including HTML converted through HtmlContent and table
    // titles.
    override val layoutId: Int = R.layout.article_content_text

    // Returns the block id it was built with, not the text, so a row keeps its identity when its
    // text changes.
    override fun itemId(): Any = id

    // This field holds the shared ThemeManager observable itself, so every text row follows a
    // theme change without being rebuilt.
    val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
}

/**
 * A quote of the body with its author (layout article_content_quote).
 */
class ArticleQuoteItem(val quote: ArticleContent.Quote) : PageItem() {
    override val layoutId: Int = R.layout.article_content_quote

    /**
     * The row is identified by the quote block's id, as the text rows are.
     */
    override fun itemId(): Any = quote.id
}
