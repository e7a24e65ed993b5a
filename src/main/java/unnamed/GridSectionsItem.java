/*
 * Splits a vertical sections grid's items into rows of three, wraps each chunk in a
 * ThemedViewModel with the shared style, and hands those rows and fixed spacings to the grid base
 * class.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridSectionsItem extends GridModule {
  public final ArrayList<ThemedViewModel> rows;

  public final int itemsPerRow;

  public final int verticalSpacing;

  public GridSectionsItem(ModuleBody.VerticalSectionsGrid module, Style style) {
    super();
    Intrinsics.checkNotNullParameter(module, "module");
    Intrinsics.checkNotNullParameter(style, "style");
    // Row width is fixed at 3, and chunked leaves the last row shorter, e.g. 7 items become rows
    // of 3, 3 and 1.
    itemsPerRow = 3;
    Iterable originalItems = module.getItems();
    int chunkSize = itemsPerRow;
    Iterable chunkedList = CollectionsKt.chunked(originalItems, chunkSize);
    int mapSize = 10;
    // collectionSizeOrDefault gives the chunk count when chunkedList is a Collection and 10
    // otherwise; it only sets the initial capacity.
    Collection mGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkedList, mapSize));
    Iterator iterator = chunkedList.iterator();

    while (iterator.hasNext()) {
      List group = (List) iterator.next();
      ThemedViewModel row = new ThemedViewModel(group, itemsPerRow, style);
      mGroups.add(row);
    }
    // The cast holds because mGroups was created as an ArrayList.
    rows = (ArrayList) mGroups;
    verticalSpacing = DensityUtils.dpToPx(40);
  }

  @Override
  public int getSpacing(RowContext.Entry<ItemPosition.Info> holder) {
    // When flag bit 2 is set, spacing is 20 dp; otherwise the inherited spacing field is returned.
    if ((holder.value.flags & 2) != 0) {
      return DensityUtils.dpToPx(20);
    }
    return spacing;
  }

  @Override
  public int getVerticalSpacing() {
    return verticalSpacing;
  }

  @Override
  public List<ThemedViewModel> getRows() {
    return rows;
  }
}
