/*
 * Page item mapper that passes the item through unchanged as a one-element list, ignoring the
 * builder and the style.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingletonListMapper extends PageItemMapper {
    @Override
    public final List<PageItem> map(PageItem pageItem, ItemGroup.Builder<ContentSection.Item> builder, Style style) {
        return CollectionsKt.listOf(pageItem);
    }
}
