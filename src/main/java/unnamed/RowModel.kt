/*
 * Adapts a row's abstract measures and media hooks to StyledModule. getImageItems and
 * getItemHeight forward to getItems and getRowHeight, and the three lifecycle calls forward to the
 * media hooks. The decoration and getItemWidth both use getItemSpacing, so the gaps and the item
 * widths together fill the screen width.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * A module page row of items side by side (VerticalMediaGridRow): getColumnCount() columns,
 * getHorizontalPadding() of margin at the two sides together and getItemSpacing() between two
 * items, so one item is getItemWidth() wide. The page's lifecycle reaches the items' media: a pause
 * releases their players, a stop pauses them, a resume plays them again.
 */
abstract class RowModel(style: Style) : StyledModule(style) {
    /**
     * What the row hands its items: the theme they show in.
     */
    @JvmField
    val itemOptions: ObservableField<Theme> = themeField

    /**
     * The gap before every item but the first.
     */
    @JvmField
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 0 gets no gap, and neither does NO_POSITION (-1), which is what a view
            // being removed reports.
            outRect.left = if (parent.getChildAdapterPosition(view) > 0) getItemSpacing() else 0
        }
    }

    abstract fun getRowHeight(): Int

    abstract fun getItems(): List<BannerItem>

    abstract fun unbindItems()

    abstract fun stopMedia()

    abstract fun resumeMedia()

    abstract fun getColumnCount(): Int

    abstract fun getHorizontalPadding(): Int

    abstract fun getItemSpacing(): Int

    /**
     * For example, a width of 1080 with padding 40, spacing 20 and 3 columns gives (1080 - 40 -
     * 40) / 3 = 333; integer division drops the remaining 1 px. A column count of 0 would divide
     * by zero.
     */
    fun getItemWidth(): Int =
        (ScreenUtils.screen().width - getHorizontalPadding() - getItemSpacing() * (getColumnCount() - 1)) / getColumnCount()

    override fun getImageItems(): List<BannerItem> = getItems()

    override fun getItemHeight(): Int = getRowHeight()

    override fun pause() = unbindItems()

    override fun stop() = stopMedia()

    override fun resume() = resumeMedia()
}
