/*
 * Turns a ticker item into display values at construction: the title and the formatted date are
 * read once, and the colours are always the shared fallback pair. A click handler is bound to this
 * instance, and the observable theme is kept for later binding.
 */
package unnamed;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

public final class TickerItemViewModel {

    public final ModuleBody.Ticker.TickerItem item;
    public final ObservableField<Theme> theme;

    public final String title;
    public final String dateText;
    public final ColorPair colors;

    public final ClickHandler clickListener;

    public TickerItemViewModel(ModuleBody.Ticker.TickerItem item, ObservableField<Theme> theme) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.item = item;
        this.theme = theme;
        // The date text combines the item's date with a string fetched from resources.
        dateText = ColorUtils.formatDateTime(item.getDate(), DensityUtils.getString(2131952055));
        title = item.getTitle();
        colors = ThemeColors.fallbackColor;

        clickListener = new ClickHandler(this, 5);
    }

}
