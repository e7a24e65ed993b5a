/*
 * Turns a table item into a framed list: a styled header, then the table's rows as they are, then
 * a styled footer. Any other kind of item gives an empty list.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;

import java.util.List;

public final class GridBorderStrategy extends ViewStateFactory {
    /**
     * The int cast truncates the converted pixel value to whole pixels.
     */
    public final int leftOffset = (int) DensityUtils.dpToPx(32.5f);
    public final int topOffset = (int) DensityUtils.dpToPx(32.5f);

    @Override
    public final List<ListItemViewModel> createItems(ListItemViewModel listItemViewModel, ItemActions.Handler<ItemEvents.Event> action, Style style) {
        TableContentItem tableItem = listItemViewModel instanceof TableContentItem ? (TableContentItem) listItemViewModel : null;
        // For a table with 3 rows this returns 5 items, with the header first and the footer last.
        return tableItem == null ? EmptyList.INSTANCE : CollectionUtils2.plus(CollectionUtils2.plusAll(ParcelHelpers.toSingletonList(new StyledItem(createHeader(action), style)), tableItem.rows), new StyledItem(createFooter(action), style));
    }

    @Override
    public final int getTopOffset() {
        return topOffset;
    }

    @Override
    public final int getLeftOffset() {
        return leftOffset;
    }
}
