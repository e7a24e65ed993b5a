package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class VerticalMediaGridViewModel extends BaseViewModel {

    public final int layoutId;
    public final MediaGridComponent component;
    public final ObservableField<List<MediaGridItem>> items;
    public final ItemBinding<MediaGridItem> itemBinding;
    public final ObservableField<List<AlphabetIndexView.LetterEntry>> indexEntries;
    public final ThemeManager.ThemeReadOnlyField themeField;
    public final GridSpacingDecoration gridDecoration;

    public VerticalMediaGridViewModel(MediaGridComponent component) {
        HostManager hostManager;
        TitleHost titleHost;

        Intrinsics.checkNotNullParameter(component, "component");

        this.component = component;
        this.layoutId = 2131428218;
        this.items = new ObservableField<>();

        ItemBinding<MediaGridItem> itemBinding = ItemBinding.of(MediaGridLayouts.ITEM);
        Intrinsics.checkNotNullExpressionValue(
                itemBinding,
                "of<VerticalMediaGridItem\u2026al_media_grid_item)\n    }"
        );

        this.itemBinding = itemBinding;
        this.indexEntries = new ObservableField<>();
        this.themeField = ThemeManager.readOnlyScreenTheme;
        this.gridDecoration = new GridSpacingDecoration();

        hostManager = this.getOwner();
        titleHost = hostManager instanceof TitleHost ? (TitleHost) hostManager : null;
        if (titleHost != null) {
            titleHost.setTitle(DensityUtils.getString(2131952028));
        }
    }

    public final void loadMedia(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Loading runs at most once: once a list has been published, later calls, retries
        // included, return without fetching again.
        if (items.get() != null) {
            return;
        }

        // Passed as the retry action, so a click on the retry view simply repeats the same load
        // with the same url.
        final class RetryOnClick extends Lambda implements ContextFactory {

            @Override
            public final Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter((View) p1, "it");
                loadMedia(url);
                return Unit.INSTANCE;
            }

            RetryOnClick() {
                super(1);
            }
        }

        // Runs on a successful load and publishes both the flat item list and the letter index for
        // the same grid.
        final class GridItemMapper extends Lambda implements ContextFactory {

            @Override
            public final Object invoke(Object p1) {
                ModuleBody.VerticalMediaGrid grid = (ModuleBody.VerticalMediaGrid) p1;
                Intrinsics.checkNotNullParameter(grid, "it");
                VerticalMediaGridViewModel viewModel = VerticalMediaGridViewModel.this;

                StyledModule styledModule = new StyledModule(grid, new Style(Theme.DEFERRED));
                ModuleBody.VerticalMediaGrid module = styledModule.module;
                Style style = styledModule.style;
                // Paddings of the row mapping; their values are not used here
                DensityUtils.dpToPx(22);
                DensityUtils.dpToPx(22);
                // Items are cut into rows of two, so five items give rows of sizes 2, 2 and 1; the
                // last row may be short.
                Iterable rows = CollectionChunks.chunked(module.getItems(), 2);
                ArrayList<VerticalMediaGridRow> rowList =
                        new ArrayList<>(CollectionSizes.collectionSizeOrDefault(rows, 10));
                for (List row : (Iterable<List>) rows) {
                    rowList.add(new VerticalMediaGridRow(row, module.getTitlePlacement(),
                            module.getMediaAspectRatio().getAspectRatio(), 2, style));
                }
                DensityUtils.dpToPx(16);
                // The rows are flattened back into one list, so item order matches the order the
                // server sent.
                ArrayList<MediaGridItem> gridItems = new ArrayList<>();
                for (VerticalMediaGridRow row : rowList) {
                    ListUtils.addAll(gridItems, row.itemList);
                }
                for (MediaGridItem item : gridItems) {
                    // Every item gets the header-3 typeface, looked up once per item.
                    Typeface typeface = TextStyleProvider.instance.getStyle(TextStyleType.HEADER_3).typeface;
                    item.titleTypeface = typeface;
                }
                viewModel.items.set(gridItems);

                // One index entry per item that has a non-empty title, keyed by its first letter
                Iterable gridEntries = grid.getItems();
                ArrayList<AlphabetIndexView.LetterEntry> entries = new ArrayList<>();
                // Index counts every grid item, including those skipped for an empty title, so an
                // entry's index always points at that item's position in the list.
                int index = 0;
                for (Object element : gridEntries) {
                    int nextIndex = index + 1;
                    AlphabetIndexView.LetterEntry entry = null;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        ParcelHelpers.throwIndexOverflow();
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

        // The subscription is kept in disposables so it can be cancelled along with the view
        // model.
        Disposable disposable = ParcelHelpers.subscribeSingleWith(
                BaseViewModel.withRetry$default(this,
                        ParcelHelpers.applySchedulersMaybe(this.component.loadGrid(url)),
                        new RetryOnClick(), false, false, 6, null),
                new GridItemMapper());
        disposables.add(disposable);
    }
}
