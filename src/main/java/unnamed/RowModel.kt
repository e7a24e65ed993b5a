package unnamed

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * A module page row of items side by side (VerticalMediaGridRow): getStartSpacing() columns,
 * getTopSpacing() of margin at the two sides together and getEndSpacing() between two items, so
 * one item is getRowWidth() wide. The page's lifecycle reaches the items' media: a pause releases
 * their players, a stop pauses them, a resume plays them again.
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
            outRect.left = if (parent.getChildAdapterPosition(view) > 0) getEndSpacing() else 0
        }
    }

    abstract fun getRowHeight(): Int

    abstract fun getItems(): List<BannerItem>

    abstract fun unbindItems()

    abstract fun stopMedia()

    abstract fun resumeMedia()

    abstract fun getStartSpacing(): Int

    abstract fun getTopSpacing(): Int

    abstract fun getEndSpacing(): Int

    fun getRowWidth(): Int =
        (ScreenUtils.screen().width - getTopSpacing() - getEndSpacing() * (getStartSpacing() - 1)) / getStartSpacing()

    override fun getImageItems(): List<BannerItem> = getItems()

    override fun getItemHeight(): Int = getRowHeight()

    override fun pause() = unbindItems()

    override fun stop() = stopMedia()

    override fun resume() = resumeMedia()
}
