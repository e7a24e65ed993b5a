/*
 * Models one row of a vertical media grid. The constructor turns the row's items into grid item
 * models that share one width, one media height and one 16:9 span width, and it sizes the row from
 * the longest title. Banner items for getItems() are built lazily on the first call. stopMedia(),
 * resumeMedia() and unbindItems() walk every grid item's media view model to pause, start or stop
 * playback. Equality compares rowItems and style.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Represents a row
 */
public final class VerticalMediaGridRow extends RowModel {
    public final List<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> rowItems;
    public final int columns;
    public final int horizontalPadding;
    public final int itemSpacing;
    public final int layoutId;
    /**
     * Holds the rounded 16:9 width that every grid item and banner item shares.
     */
    public final Lazy spanWidthValue;
    /**
     * Banner items, built on the first getItems() call; later calls return the same list.
     */
    public final Lazy itemsFlow;
    /**
     * Grid item models in rowItems order; all three playback methods iterate over this list.
     */
    public final ArrayList itemList;
    public final ItemBinding<GridItemModel> itemBinding;
    /**
     * Stays 0 when rowItems is empty.
     */
    public final int rowHeight;

    /**
     * Each item is getItemWidth() wide (one column) and getItemWidth() / aspectRatio high. For
     * example, items 300 wide at 2:3 are 450 high, with a 16:9 image span of 800 (450 × 16/9).
     * aspectRatio must not be 0.
     */
    public VerticalMediaGridRow(final List<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> rowItems, final TextPlacement textPlacement, final float aspectRatio, final int columns, final Style parentStyle) {
        super(parentStyle);
        // These checks run after super(parentStyle), so the superclass receives the style before
        // it is null-checked.
        Intrinsics.checkNotNullParameter(rowItems, "rowItems");
        Intrinsics.checkNotNullParameter(textPlacement, "titlePlacement");
        Intrinsics.checkNotNullParameter(parentStyle, "style");
        this.rowItems = rowItems;
        this.columns = columns;
        // Stored as one total, twice the pixel value of 16 dp.
        this.horizontalPadding = DensityUtils.dpToPx(16) * 2;
        this.itemSpacing = DensityUtils.dpToPx(8);
        this.layoutId = 2131625028;
        final class SpanWidthProvider extends Lambda implements Function0 {
            /**
             * Rounds to the nearest int. For example, width 250 at aspectRatio 1.5 gives 166.67 ×
             * 1.7778 = 296.3, which rounds to 296.
             */
            @Override
            public final Object invoke() {
                // The 16:9 width for the media height of one item
                return MathKt.roundToInt(VerticalMediaGridRow.this.getItemWidth() / aspectRatio * 1.7777778f);
            }

            SpanWidthProvider() {
                super(0);
            }
        }
        // Lazy so the span value is computed once. The item loop below forces it during
        // construction, so getItemWidth() must already work at that point.
        this.spanWidthValue = LazyKt.lazy(new SpanWidthProvider());
        final class ItemsProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                final VerticalMediaGridRow row = VerticalMediaGridRow.this;
                final Iterable<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> items = row.rowItems;
                // Sized to rowItems when it is a Collection, otherwise to a capacity of 10.
                final List list = new ArrayList<BannerItem>(CollectionsKt.collectionSizeOrDefault(items, 10));
                final Iterator<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ModuleBody.VerticalMediaGrid.VerticalMediaGridItem item = iterator.next();
                    // Each banner uses the item's image or poster URL and the shared span width.
                    list.add(new BannerItem(item.getMedia().takeImageOrPosterImageUrl(), Integer.valueOf(((Number) row.spanWidthValue.getValue()).intValue())));
                }
                return list;
            }

            ItemsProvider() {
                super(0);
            }
        }
        this.itemsFlow = LazyKt.lazy(new ItemsProvider());
        final Iterable<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> items = rowItems;
        // Grid items are built eagerly, in the same order as rowItems. The media height is
        // truncated to an int, so items 1000 wide at 3:1 are 333 high.
        final List list = new ArrayList<GridItemModel>(CollectionsKt.collectionSizeOrDefault(items, 10));
        final Iterator<ModuleBody.VerticalMediaGrid.VerticalMediaGridItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            // Every item gets the same width, media height and span width, plus the superclass's
            // itemOptions; only the source item differs.
            list.add(new GridItemModel(iterator.next(), textPlacement, (int)(this.getItemWidth() / aspectRatio), this.getItemWidth(), ((Number) this.spanWidthValue.getValue()).intValue(), super.itemOptions));
        }
        // The cast holds because the list was created as an ArrayList.
        this.itemList = (ArrayList)list;
        // Each GridItemModel is bound through the shared GridItemBinder instance.
        final ItemBinding of = ItemBinding.of(GridItemBinder.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(of, "of<VerticalMediaGridItem\u2026al_media_grid_item)\n    }");
        this.itemBinding = (ItemBinding<GridItemModel>)of;
        // The row is sized for the item with the longest title
        final Iterator iterator2 = this.itemList.iterator();
        // Only a strictly longer title replaces the pick, so ties keep the earliest item. For
        // example, titles of 5, 9 and 9 characters pick the second item.
        Object longest;
        if (!iterator2.hasNext()) {
            longest = null;
        } else {
            longest = iterator2.next();
            if (iterator2.hasNext()) {
                int length = ((GridItemModel) longest).title.length();
                do {
                    final Object next = iterator2.next();
                    final int nextLength = ((GridItemModel) next).title.length();
                    if (length < nextLength) {
                        longest = next;
                        length = nextLength;
                    }
                } while (iterator2.hasNext());
            }
        }
        final GridItemModel longestItem = (GridItemModel)longest;
        // Height is media height plus title spacing plus the title measured at size 16 within the
        // item width. For example, media 450, spacing 8 and a title measuring 40 give 498.
        this.rowHeight = ((longestItem != null) ? (longestItem.mediaHeight + longestItem.titleSpacing + TextMeasurer.measureHeight(longestItem.title, 16.0f, this.getItemWidth(), null, 0, 0, 0, 0, 0.0f, 8180)) : 0);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getRowHeight() {
        return this.rowHeight;
    }

    @Override
    public List<BannerItem> getItems() {
        return (List<BannerItem>)this.itemsFlow.getValue();
    }

    @Override
    public void unbindItems() {
        // Stops playback on each grid item, passing null.
        final Iterator iterator = this.itemList.iterator();
        while (iterator.hasNext()) {
            ((GridItemModel)iterator.next()).mediaViewModel.stopPlayback(null);
        }
    }

    @Override
    public void stopMedia() {
        final Iterator iterator = this.itemList.iterator();
        while (iterator.hasNext()) {
            // For each item, the playing flag is updated first, then the video player and audio
            // player are paused if present.
            final MediaView.MediaViewModel mediaViewModel = ((GridItemModel)iterator.next()).mediaViewModel;
            mediaViewModel.updatePlayingFlag();
            final CastPlayerViewModel mainPlayer = mediaViewModel.videoPlayer;
            if (mainPlayer != null) {
                mainPlayer.pause();
            }
            final CastPlayerViewModel secondaryPlayer = mediaViewModel.audioPlayer;
            if (secondaryPlayer != null) {
                secondaryPlayer.pause();
            }
        }
    }

    @Override
    public void resumeMedia() {
        final Iterator iterator = this.itemList.iterator();
        // Starts playback on each grid item in list order.
        while (iterator.hasNext()) {
            ((GridItemModel)iterator.next()).mediaViewModel.startPlayback();
        }
    }

    @Override
    public int getColumnCount() {
        return this.columns;
    }

    @Override
    public int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    @Override
    public int getItemSpacing() {
        return this.itemSpacing;
    }

    @Override
    public boolean equals(final Object o) {
        // Two rows are equal when both rowItems and style are equal; any other object is compared
        // by the superclass's equals().
        return (o instanceof VerticalMediaGridRow) ? (Intrinsics.areEqual(this.rowItems, ((VerticalMediaGridRow)o).rowItems) && Intrinsics.areEqual(super.style, ((VerticalMediaGridRow)o).style)) : super.equals(o);
    }

    @Override
    public int hashCode() {
        // Adds the hash of rowItems to the superclass hash.
        return super.hashCode() + this.rowItems.hashCode();
    }
}
