/*
 * RecyclerView adapters for an auto-scrolling pager. The base reports pageCount instead of its
 * item list's size. ItemCountProvider maps every adapter position back into the item range with
 * position % count, so positions past the last item show items from the start again.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Base of the adapters of AutoScrollViewPager: it shows pageCount pages, which the pager raises by
 * one for the extra page it wraps around with. The pages bind their items through data binding
 * (the carousel hands it to BindingViewPager2Adapters.setAdapter).
 */
abstract class AutoScrollViewPagerAdapter<T> : BindingRecyclerViewAdapter<T>() {
    /**
     * Starts at 0, so the adapter shows no pages until a subclass or the pager sets a count.
     */
    var pageCount = 0
    override fun getItemCount() = pageCount
}

/**
 * The carousel's pager adapter over count items: the extra wrap-around page shows the first item
 * again.
 */
class ItemCountProvider<T>(private val count: Int) : AutoScrollViewPagerAdapter<T>() {
    init {
        // Begins with exactly one page per item.
        pageCount = count
    }

    /**
     * With count 3, position 3 takes item 0's type, and getItemId and onBindViewHolder below map
     * it the same way. A count of 0 makes the modulo throw once any position is asked for.
     */
    override fun getItemViewType(position: Int) = super.getItemViewType(position % count)

    override fun getItemId(position: Int) = super.getItemId(position % count)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        super.onBindViewHolder(holder, position % count, payloads)
}
