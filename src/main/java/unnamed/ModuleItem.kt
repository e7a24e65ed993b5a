/*
 * Base for card rows in a module list. Subclasses supply the layout and the card's texts, icon,
 * shape and click, and the row reports that layout as its layoutId.
 */
package unnamed

import android.view.View
import com.google.android.material.shape.ShapeAppearanceModel
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style

/**
 * A module row shown as a card: title, description and a button with an icon in a shape, on its
 * own layout (the app-link module, AppLinkItem). Its dismiss action is the one the page's view
 * model gives each RetryItem.
 */
abstract class ModuleItem(@JvmField val style: Style) : RetryItem() {
    abstract val layoutRes: Int
    abstract val title: String
    abstract val description: String
    abstract val buttonText: String
    abstract val icon: ThemedDrawable
    abstract val iconPadding: Int
    abstract val shape: ShapeAppearanceModel
    abstract val clickListener: View.OnClickListener

    /**
     * Read on each access, so the subclass's layoutRes decides the row's view type.
     */
    override val layoutId: Int
        get() = layoutRes
}
