package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One row of a vertical sections grid (layout vertical_sections_grid_row): up to itemsPerRow
 * section tiles (section_item) side by side, sized so a full row fills the screen's width.
 */
class ThemedViewModel(group: List<ModuleBody.Sections.SectionItem>, itemsPerRow: Int, style: Style) : PageItem() {
    override val layoutId: Int = R.layout.vertical_sections_grid_row

    @JvmField
    val theme: ObservableField<Theme> =
        if (style.theme == Theme.DEFERRED) ThemeManager.readOnlyScreenTheme else ObservableField(style.theme)

    private val itemSpacing: Int = DensityUtils.dpToPx(18)

    @JvmField
    val items: ObservableArrayList<Any> = ObservableArrayList<Any>().apply {
        val width = appContext().resources.displayMetrics.widthPixels
        val size = (width - itemSpacing * (itemsPerRow + 1)) / itemsPerRow
        addAll(group.map { ModuleBannerViewModel(it, style, size) })
    }

    @JvmField
    val itemBinding: ItemBinding<Any> = ItemBinding.of(6, R.layout.section_item)

    /**
     * The spacing on the left of each tile and on the right of the last.
     */
    @JvmField
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = itemSpacing
            outRect.right = if (parent.getChildAdapterPosition(view) == items.size - 1) itemSpacing else 0
        }
    }

    fun getItemSpacing(): Int = itemSpacing
}
