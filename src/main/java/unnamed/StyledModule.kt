/*
 * Gives module rows a theme field and three hooks that subclasses override: images to prefetch, a
 * known height and row spacing, which default to none, 0 and null. A DEFERRED style reuses the
 * screen's theme holder object itself, not a copy, while any other theme gets its own fixed field.
 */
package unnamed

import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * A module page row built from a module with a style: its theme, the images worth fetching
 * before it shows, and its height when known ahead of layout.
 */
abstract class StyledModule(@JvmField val style: Style) : PageItem() {
    /**
     * The module's own theme, or the screen's theme when the module has none (DEFERRED).
     */
    @JvmField
    val themeField: ObservableField<Theme> =
        if (style.theme == Theme.DEFERRED) ThemeManager.readOnlyScreenTheme else ObservableField(style.theme)

    open fun getImageItems(): List<BannerItem> = emptyList()

    open fun getItemHeight(): Int = 0

    /**
     * The spacing of the module's rows; none by default.
     */
    open fun createItemFactory(): ItemFactory? = null
}

/**
 * An image of a row, by URL and the width it shows at (null when unknown).
 */
data class BannerItem(@JvmField val url: String?, @JvmField val width: Int?)
