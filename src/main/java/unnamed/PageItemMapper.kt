/*
 * map takes one page item, a group builder and a style, and returns the rows that replace that
 * item. ItemGroup and ContentSection only hold the nested types the signature names.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style

/*
 * The mapper that SingletonListMapper extends, with the group builder and section item it names.
 * Nothing in the code creates a mapper or calls map, so the types have no other members.
 */

/** Maps one page item to the items that stand for it in a group. */
abstract class PageItemMapper {
    abstract fun map(pageItem: PageItem, builder: ItemGroup.Builder<ContentSection.Item>, style: Style): List<PageItem>
}

object ItemGroup {
    class Builder<T>
}

object ContentSection {
    class Item
}
