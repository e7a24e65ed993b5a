/*
 * Base for grid modules: subclasses supply their rows and the gap between rows, and may pick each
 * row's top gap from the flags of its place.
 */
package unnamed

/**
 * A module shown as a grid: rows of tiles, each row a page row of its own, with the gap between
 * rows and the gap above a row by its place among the page's rows.
 */
abstract class GridModule {
    /**
     * The gap above a row when its place calls for no other.
     */
    @JvmField
    protected val spacing: Int = 0

    /**
     * The default ignores the row's place and returns spacing, which is 0.
     */
    open fun getSpacing(holder: RowContext.Entry<ItemPosition.Info>): Int = spacing

    abstract fun getVerticalSpacing(): Int

    abstract fun getRows(): List<ThemedViewModel>
}

/**
 * A page row with what is known of its place: see ItemPosition.Info.
 */
object RowContext {
    class Entry<T>(@JvmField val value: T)
}

object ItemPosition {
    /**
     * Bits of a row's place on the page; bit 2 is set for the first row of a section.
     */
    class Info(@JvmField val flags: Int)
}
