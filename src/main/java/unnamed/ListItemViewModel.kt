/*
 * Fixes a row's style and makes subclasses state its height and layout. layoutId forwards to
 * getLayoutResId on every read.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style

/**
 * A list row that knows its height before it is bound (the player page's title row): bound to
 * the layout it names, in its style.
 */
abstract class ListItemViewModel(@JvmField val style: Style) : PageItem() {
    abstract fun getHeight(): Int

    abstract fun getLayoutResId(): Int

    override val layoutId: Int
        get() = getLayoutResId()
}
