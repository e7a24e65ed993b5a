/*
 * RecyclerView diff rules: items match when their runtime class and itemId agree, and their
 * contents match when they compare equal.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui

import androidx.recyclerview.widget.DiffUtil
import unnamed.PageItem

class DiffConfigSource : DiffUtil.ItemCallback<PageItem>() {
    override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem): Boolean = oldItem.javaClass == newItem.javaClass && oldItem.itemId() == newItem.itemId()

    override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem): Boolean = oldItem == newItem
}
