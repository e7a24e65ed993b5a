/*
 * Copies the footer's values once, at construction. Nothing observes the footer afterwards, so a
 * changed footer needs a new view model.
 */
package unnamed

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color

/**
 * The page banner (layout scrolling_text_banner) of a module page's banner: its label, its text
 * scrolling to and fro when wider than the banner, in the banner's colours; a tap sends its action.
 */
class ScrollingTextBannerViewModel(footer: ModulePageFooter) {
    @JvmField val label: String? = footer.label
    @JvmField val text: String = footer.text
    /**
     * Text made only of whitespace counts as blank, so the text view is hidden.
     */
    @JvmField val textVisible: Boolean = footer.text.isNotBlank()
    @JvmField val scrollProperties = OscillatingScrollView.Properties()
    @JvmField val action: Action? = footer.action
    /**
     * The handler exists only when the footer has an action; without one it is null.
     */
    @JvmField val clickHandler: ClickHandler3? = footer.action?.let { ClickHandler3(this, 11) }
    /**
     * Shares the screen's read-only theme holder rather than holding a theme of its own.
     */
    @JvmField val theme: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme
    @JvmField val textColor: Color? = footer.textColor
    @JvmField val backgroundColor: Color? = footer.backgroundColor
}
