package unnamed

import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The ticker module's row (layout ticker, TickerBinding): its title and one TickerItemViewModel
 * per item (layout ticker_item) in the module's theme.
 */
class TickerViewModel(@JvmField val module: ModuleBody.Ticker, style: Style) : StyledModule(style) {
    override val layoutId: Int = R.layout.ticker

    @JvmField
    val items: List<TickerItemViewModel> = module.items.map { TickerItemViewModel(it, themeField) }

    @JvmField
    val itemBinding: ItemBinding<TickerItemViewModel> = ItemBinding.of(6, R.layout.ticker_item)
}
