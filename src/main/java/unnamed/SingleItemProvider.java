/*
 * Turns a page item into a list that holds just that item; the loaded state is ignored, and the
 * style is only checked for null.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SingleItemProvider extends ItemFactory {
    @Override
    public final List<PageItem> createItems(PageItem pageItem, DataState.Loaded<PageData.Content> state, Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        return ParcelHelpers.toSingletonList(pageItem);
    }
}
