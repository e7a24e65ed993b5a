/*
 * Turns a section item and the module's style into the fields a section tile binds: a square size,
 * text, image, colours and theme, plus a click listener.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody

/**
 * One tile of a sections module (layout section_item): a square of size pixels with the
 * section's title, image and colours; a tap sends the section's action to the navigation bus.
 */
class ModuleBannerViewModel(item: ModuleBody.Sections.SectionItem, style: Style, size: Int) {
    @JvmField
    val text: String = item.title

    @JvmField
    val imageUrl: String? = item.imageUrl

    @JvmField
    val width: Int = size

    @JvmField
    val height: Int = size

    @JvmField
    val color: Color = item.backgroundColor

    @JvmField
    val textColor: Color = item.textColor

    /**
     * DEFERRED uses the shared read-only screen theme, so the tile follows changes to the screen's
     * theme; any other theme is fixed in its own field.
     */
    @JvmField
    val theme: ObservableField<Theme> =
        if (style.theme == Theme.DEFERRED) ThemeManager.readOnlyScreenTheme else ObservableField(style.theme)

    /**
     * The colour overlay shows where there is no image (the image itself takes the colour as a
     * tint).
     */
    @JvmField
    val overlayMode: Int = if (imageUrl == null) View.VISIBLE else View.GONE

    /**
     * No placeholder while the image loads (the tile shows its colour).
     */
    @JvmField
    val placeholder: ThemedDrawable? = null

    /**
     * No icon beside the title.
     */
    @JvmField
    val textDrawable: ThemedDrawable? = null

    /**
     * A section with no action ignores the tap; otherwise a TabDestination for the action goes to
     * Analytics.send.
     */
    @JvmField
    val clickAction = ClickAction { item.action?.let { Analytics.send(TabDestination(it)) } }
}

/**
 * A row's tap.
 */
fun interface ClickAction : View.OnClickListener
