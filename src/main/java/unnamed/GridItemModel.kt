/*
 * Item model and binder for the vertical media grid: each model derives its title, spacing, media
 * model and tap action from one grid item, and GridItemBinder ties every model to the item layout.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * One item of a vertical media grid row (layout vertical_media_grid_item): its media, width wide
 * and mediaHeight high, and its title under it (for either title placement); a tap sends the
 * item's action. The row fetches its image at imageWidth (VerticalMediaGridRow.getItems).
 */
class GridItemModel(
    @JvmField val item: ModuleBody.VerticalMediaGrid.VerticalMediaGridItem,
    titlePlacement: TextPlacement,
    @JvmField val mediaHeight: Int,
    @JvmField val width: Int,
    imageWidth: Int,
    @JvmField val theme: ObservableField<Theme>,
) {
    @JvmField
    val title: String = item.title

    @JvmField
    val titleSpacing: Int = DensityUtils.dpToPx(8)

    @JvmField
    val mediaViewModel: MediaView.MediaViewModel = MediaView.create(item.media, false, true, true, null, false, theme, null, null, true, false, false, 0L, null, null, null, null)

    /**
     * Null until a user of the model sets it; no typeface is chosen here.
     */
    @JvmField
    var titleTypeface: Typeface? = null

    /**
     * Every tap dispatches the same item action.
     */
    @JvmField
    val clickListener = View.OnClickListener { dispatchAction(item.action) }
}

/**
 * Binds each grid item to its layout, the item as variable 6.
 */
object GridItemBinder : OnItemBind<GridItemModel> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: GridItemModel) {
        // Every position uses the same layout, with the model as variable 6.
        itemBinding.set(6, R.layout.vertical_media_grid_item)
    }
}
