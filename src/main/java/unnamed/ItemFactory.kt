/*
 * Lets a styled module override the top and bottom gaps of its rows, given each row's label state;
 * both gaps default to zero.
 */
package unnamed

/**
 * The spacing a module's rows take on the page (StyledModule.createItemFactory): the gaps above
 * and below a row, none by default.
 */
abstract class ItemFactory {
    open fun topPadding(view: ViewItem.Entry<LabelModel.State>): Int = 0

    open fun bottomPadding(view: ViewItem.Entry<LabelModel.State>): Int = 0
}

/**
 * A row as the spacing sees it.
 */
object ViewItem {
    class Entry<T>(@JvmField val value: T)
}

/**
 * A label row's state: its flags (0x2: the row follows another module, so it takes the larger gap).
 */
object LabelModel {
    class State(@JvmField val flags: Int)
}
