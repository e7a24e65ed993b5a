package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters of AutoScrollViewPager: it shows pageCount pages, which the pager raises by
 * one for the extra page it wraps around with.
 */
abstract class AutoScrollViewPagerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var pageCount = 0

    override fun getItemCount() = pageCount
}
