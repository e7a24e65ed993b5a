/*
 * Models the rows of the search result list and picks a layout for each. VideoSearchCellModel
 * turns a VideoSearchCellData into the texts, colours and click behaviour its cell reads, and
 * OtherResultItem sends a series through the same model with no duration. ItemViewBinder maps the
 * header to a layout that binds nothing and every other row to video_search_cell. The
 * theme-dependent values are computed once at construction, so a model built before a theme switch
 * keeps the colours it was built with.
 */
package unnamed

import android.graphics.Color
import android.view.View
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * A row of the search results: the header, then one cell per hit.
 */
interface SearchItem

/**
 * The heading above the hits.
 */
class SearchHeaderItem : SearchItem

/**
 * A video hit (an episode or a dated news broadcast) as its cell shows it; a tap opens its action.
 */
open class VideoSearchCellModel(data: VideoSearchCellData) : SearchItem {
    @JvmField val title: String = data.title
    @JvmField val infoText: String? = data.subtitle
    /**
     * A live duration shows a localized label, a text duration is shown as it is, and no duration
     * leaves the meta line null.
     */
    @JvmField val metaText: String? = when (val duration = data.duration) {
        is Duration.DurationText -> duration.text
        Duration.DurationLive -> DensityUtils.getString(R.string.search_duration_live)
        null -> null
    }
    @JvmField val imageUrl: String = data.imageUrl
    @JvmField val theme: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme
    @JvmField val placeholder: Int = if (ThemeColors.isDarkTheme()) R.color.placeholder_dark else R.color.placeholder_light
    @JvmField val titleColor: Int = ThemeColors.pickColorForCurrentTheme(ColorPair(Color.BLACK, Color.WHITE))
    @JvmField val cardColors = ColorPair(0x14000000, 0x14FFFFFF)
    /**
     * With no action the listener is null, so the row gets no tap handling; otherwise a tap sends
     * a TabDestination for that action through Analytics.
     */
    @JvmField val background = BackgroundStyle(data.action?.let { action -> View.OnClickListener { Analytics.send(TabDestination(action)) } })
}

/**
 * A series hit: the same cell, without a duration.
 */
class OtherResultItem(series: SearchResult.Series) :
    VideoSearchCellModel(VideoSearchCellData(series.title, series.subtitle, series.imageUrl, null, series.action))

/**
 * The empty result pane (SwitcherView's ALTERNATE state); its button runs the given listener.
 */
class ViewState(val clickListener: View.OnClickListener) : ThemeBinder

/**
 * How a row's background reacts: a tap runs the click listener (none: not clickable).
 */
class BackgroundStyle(val clickListener: View.OnClickListener?)

/**
 * The layouts of the search result rows, each cell binding its model as variable 6.
 */
class ItemViewBinder : OnItemBind<SearchItem> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: SearchItem) {
        // Any row that is not the header, OtherResultItem included, gets the video cell.
        if (item is SearchHeaderItem) {
            itemBinding.set(ItemBinding.VAR_NONE, R.layout.search_header_item)
        } else {
            itemBinding.set(6, R.layout.video_search_cell)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ItemViewBinder()
    }
}
