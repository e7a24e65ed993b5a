/*
 * Turns an article's table content into list rows that scroll as one table. rows() computes one
 * cell width for the whole table and wraps each table row in a TableRowItem. Each TableRowItem
 * holds its cells as TableCellItems, binds them through CellSpacing and spaces them with
 * ColumnSpacingDecoration. Each row's horizontal list hands its touches to scrollTogether.
 * scrollTogether replays a copy of each touch on every sibling list with the same tag.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TouchEventDispatcherRecyclerView
import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * An article's table block as rows of the article's list: one horizontal list of cells per table
 * row (layout article_content_table_row, ArticleContentTableRowBinding), its cells
 * (article_content_table_cell) all of one width, so the columns line up. The rows of a table carry
 * its id as their tag; a touch on one row goes to the others too, so they scroll together.
 */
object ArticleContentTable {
    fun rows(content: ArticleContent.TableContent): List<PageItem> {
        // The column count is the widest row's cell count, so rows with fewer cells still share
        // one width; a table with no rows gives 0.
        val columns = content.table.rows.maxOfOrNull { it.cells.size } ?: 0
        val edge = DensityUtils.dpToPx(16)
        val gap = DensityUtils.dpToPx(8)
        // Screen width minus both edges and the gaps between columns, split evenly. For example, a
        // 1080 px screen with 3 columns, edge 48 and gap 24 gives (1080 − 96 − 48) / 3 = 312. The
        // zero check keeps an empty table from dividing by zero.
        val fitted = if (columns == 0) 0 else (ScreenUtils.screen().width - 2 * edge - (columns - 1) * gap) / columns
        // Cells never get narrower than 120 dp. At 3 px per dp that floor is 360, which beats the
        // 312 above, so the row is wider than the screen and scrolls.
        val width = maxOf(DensityUtils.dpToPx(120), fitted)
        // Every row of this table gets the same content id as its tag, and scrollTogether compares
        // tags.
        return content.table.rows.map { TableRowItem(content.id, it, width, edge, gap) }
    }

    class TableRowItem(
        @JvmField val tag: String,
        row: ArticleContent.TableContent.TableRow,
        cellWidth: Int,
        @JvmField val spacing: Int,
        gap: Int,
    ) : PageItem() {
        override val layoutId: Int = R.layout.article_content_table_row

        /**
         * One TableCellItem per cell, all at the shared width, collected into an ArrayList.
         */
        @JvmField val cells = ArrayList(row.cells.map { TableCellItem(it, cellWidth) })
        @JvmField val itemBinding = CellSpacing
        @JvmField val itemDecoration = ColumnSpacingDecoration(gap)
        @JvmField val horizontalScrollBarEnabled = true
        @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
        /** The row takes the theme's background. */
        @JvmField val themeColors: ColorPair? = null
        /**
         * Each touch on this row's list is passed to scrollTogether along with the list that
         * received it.
         */
        @JvmField val onDispatchTouchEvent: (TouchEventDispatcherRecyclerView, MotionEvent) -> Unit = ::scrollTogether

        /**
         * The gap before each cell but the first.
         */
        class ColumnSpacingDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Position 0 gets no offset, so the first cell starts flush and only the gaps
                // between cells are added. A view with no adapter position (−1) gets none either.
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = gap
            }
        }
    }

    /**
     * A cell of a table row: its text, bold in a header cell.
     */
    class TableCellItem(cell: ArticleContent.TableContent.TableCell, @JvmField val width: Int) {
        @JvmField val text: String = cell.text
        @JvmField val header: Boolean = cell.style == ArticleContent.TableContent.TableCellStyle.HEADER
        @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
    }

    /** Hands a row's touch to the other rows of its table (the list's rows with its tag). */
    private fun scrollTogether(row: TouchEventDispatcherRecyclerView, event: MotionEvent) {
        // Siblings are looked up in the row's parent; a row whose parent is not a ViewGroup does
        // nothing.
        val list = row.parent as? ViewGroup ?: return
        for (index in 0 until list.childCount) {
            val other = list.getChildAt(index)
            // Skips the source row, which already handles the event, and any list carrying another
            // table's tag.
            if (other !== row && other is TouchEventDispatcherRecyclerView && other.tag == row.tag) {
                // Each sibling gets its own copy, so the source row's event is never handed
                // elsewhere. The copy goes back to the pool right after use.
                val copy = MotionEvent.obtain(event)
                other.onTouchEvent(copy)
                copy.recycle()
            }
        }
    }
}

/**
 * Binds each cell of a table row to layout article_content_table_cell, the cell as variable 6.
 */
object CellSpacing : OnItemBind<ArticleContentTable.TableCellItem> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ArticleContentTable.TableCellItem) {
        // Only the variable id (6, BR.viewModel) and the cell layout are set; position and item
        // are not read, so every cell uses one layout.
        itemBinding.set(6, R.layout.article_content_table_cell)
    }
}
