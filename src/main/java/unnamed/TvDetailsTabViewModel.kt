package unnamed

import androidx.databinding.ObservableInt

/**
 * One tab of the TV details screen: its videos, and its list's vertical offset (back resets it).
 */
class TvDetailsTabViewModel(@JvmField val tab: TvDetailsTab) {
    @JvmField
    val currentVerticalOffset = ObservableInt()
}
