/*
 * Wraps one tab for TvDetailsTabBinding: each video becomes a TvVideoViewModel once, at
 * construction, and is shown with the tv_video_cell layout.
 */
package unnamed

import androidx.databinding.ObservableInt
import dk.tallazo.tv2regionerne.BR
import dk.tallazo.tv2regionerne.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One tab of the TV details screen: its videos as episode cells, and its list's vertical offset
 * (back resets it).
 */
class TvDetailsTabViewModel(@JvmField val tab: TvDetailsTab) {
    @JvmField
    val currentVerticalOffset = ObservableInt()

    /**
     * A plain list that is not observed, so new videos need a new TvDetailsTabViewModel.
     */
    @JvmField
    val items: List<TvVideoViewModel> = tab.videos.map(::TvVideoViewModel)

    @JvmField
    val itemBinding: ItemBinding<TvVideoViewModel> = ItemBinding.of(BR.viewModel, R.layout.tv_video_cell)
}
