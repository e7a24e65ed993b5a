package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

/**
 * The actions of a header's toolbar (BindingAdapters.setToolbarMenu): each shows while its flag
 * is set, and a tap runs it.
 */
class ToolbarMenu(@JvmField vararg val items: Item) {
    class Item(
        @IdRes val id: Int,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val visible: ObservableBoolean,
        val onClick: () -> Unit
    )
}
