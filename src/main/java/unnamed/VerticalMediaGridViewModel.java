/*
 * View model for a vertical media grid laid out in rows of two, which also feeds an alphabet
 * index. loadMedia fetches the grid, applies schedulers, and wraps the result with bindState and a
 * retry action that reloads the same URL. On success it splits the items into rows of two,
 * flattens them back into one list, gives each the header-3 typeface and publishes them to items.
 * It then fills indexEntries from the item titles. The subscription is kept in disposables.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.koin.core.context.GlobalContext;

public final class VerticalMediaGridViewModel extends BaseViewModel {

    public final int listId;
    public final MediaGridComponent component;
    /**
     * Stays null until the first successful load; loadMedia treats a non-null value as already
     * loaded.
     */
    public final ObservableField<List<GridItemModel>> items;
    public final ItemBinding<GridItemModel> itemBinding;
    public final ObservableField<List<AlphabetIndexView.LetterEntry>> indexEntries;
    /**
     * The shared read-only screen theme from ThemeManager, not a per-instance field.
     */
    public final ThemeManager.ThemeHolder themeField;
    public final GridSpacingDecoration gridDecoration;

    public VerticalMediaGridViewModel(MediaGridComponent component) {
        /* Left out: the view model's owner (HostManager, TitleHost: not in the code) is read here,
           at construction, before any owner could be given to it; nothing sets the title.
        HostManager hostManager;
        TitleHost titleHost;
        */
        Intrinsics.checkNotNullParameter(component, "component");

        this.component = component;
        // The list's id (0x7f0b037a in the code; ids are type 0x7f0a in this build, see README)
        this.listId = dk.tallazo.tv2regionerne.R.id.vertical_media_grid_list;
        this.items = new ObservableField<>();

        ItemBinding<GridItemModel> itemBinding = ItemBinding.of(GridItemBinder.INSTANCE);
        // Throws a NullPointerException with this message if ItemBinding.of returned null.
        Intrinsics.checkNotNullExpressionValue(
                itemBinding,
                "of<VerticalMediaGridItem\u2026al_media_grid_item)\n    }"
        );

        this.itemBinding = itemBinding;
        this.indexEntries = new ObservableField<>();
        this.themeField = ThemeManager.readOnlyScreenTheme;
        this.gridDecoration = new GridSpacingDecoration();

        /*
        hostManager = this.getOwner();
        titleHost = hostManager instanceof TitleHost ? (TitleHost) hostManager : null;
        if (titleHost != null) {
            titleHost.setTitle(DensityUtils.getString(2131952028));
        }
        */
    }

    public final void loadMedia(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // While a request is still pending, items is null, so a second call starts another
        // request. After a success, every call returns here, retries included.
        if (items.get() != null) {
            return;
        }

        final class RetryOnClick extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // Reloads with the captured URL; the items guard makes this a no-op once items are
                // set.
                loadMedia(url);
                return Unit.INSTANCE;
            }

            RetryOnClick() {
                super(0);
            }
        }

        final class GridItemMapper extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object p1) {
                ModuleBody.VerticalMediaGrid grid = (ModuleBody.VerticalMediaGrid) p1;
                Intrinsics.checkNotNullParameter(grid, "it");
                VerticalMediaGridViewModel viewModel = VerticalMediaGridViewModel.this;

                // The module is paired with a Style built from Theme.DEFERRED and unpacked at
                // once, so every row shares that one style.
                Pair<ModuleBody.VerticalMediaGrid, Style> styledModule = new Pair<>(grid, new Style(Theme.DEFERRED));
                ModuleBody.VerticalMediaGrid module = styledModule.getFirst();
                Style style = styledModule.getSecond();
                // Paddings of the row mapping; their values are not used here
                DensityUtils.dpToPx(22);
                DensityUtils.dpToPx(22);
                // Example: five items give rows of 2, 2 and 1. Because chunked returns a list, the
                // row list is presized to its size, 3; the 10 is used only when the input is not a
                // collection.
                Iterable rows = CollectionsKt.chunked(module.getItems(), 2);
                ArrayList<VerticalMediaGridRow> rowList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (List row : (Iterable<List>) rows) {
                    rowList.add(new VerticalMediaGridRow(row, module.getTitlePlacement(),
                            module.getMediaAspectRatio().getAspectRatio(), 2, style));
                }
                DensityUtils.dpToPx(16);
                ArrayList<GridItemModel> gridItems = new ArrayList<>();
                // The rows are flattened back in row order, so the published list is one flat
                // sequence of models in the module's order.
                for (VerticalMediaGridRow row : rowList) {
                    CollectionsKt.addAll(gridItems, (Iterable<GridItemModel>) row.itemList);
                }
                for (GridItemModel item : gridItems) {
                    // The TextStyleProvider is looked up in the global Koin container once for
                    // each item before its HEADER_3 typeface is assigned.
                    Typeface typeface = ((TextStyleProvider) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TextStyleProvider.class), null, null)).getTextStyle(TextStyleType.HEADER_3).typeface;
                    item.titleTypeface = typeface;
                }
                viewModel.items.set(gridItems);

                // One index entry per item that has a non-empty title, keyed by its first letter
                Iterable gridEntries = grid.getItems();
                ArrayList<AlphabetIndexView.LetterEntry> entries = new ArrayList<>();
                int index = 0;
                // The recorded index is the item's position in the module's list, skipped items
                // included. Example: if the item at position 1 has an empty title, the titles at 0
                // and 2 give entries at 0 and 2.
                for (Object element : gridEntries) {
                    int nextIndex = index + 1;
                    AlphabetIndexView.LetterEntry entry = null;
                    // The counter can only go negative after int overflow, which
                    // throwIndexOverflow reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String title = ((ModuleBody.VerticalMediaGrid.VerticalMediaGridItem) element).getTitle();
                    Character firstLetter;
                    if (title.length() == 0) {
                        firstLetter = null;
                    } else {
                        firstLetter = title.charAt(0);
                    }
                    if (firstLetter != null) {
                        entry = new AlphabetIndexView.LetterEntry(firstLetter, index);
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                    index = nextIndex;
                }
                viewModel.indexEntries.set(entries);
                return Unit.INSTANCE;
            }

            GridItemMapper() {
                super(1);
            }
        }

        // The chain runs in this order: loadGrid(url) is given schedulers, then wrapped by
        // bindState with the retry action and two true flags, then subscribeSingleWith runs
        // GridItemMapper on the emitted module.
        Disposable disposable = ParcelHelpers.subscribeSingleWith(
                bindState(MapBuilder.applySingleSchedulers(this.component.loadGrid(url)),
                        new RetryOnClick(), true, true),
                new GridItemMapper());
        disposables.add(disposable);
    }
}
