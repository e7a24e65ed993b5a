package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class SectionsViewModel extends StyledModule {

  public final int layoutId;
  public final ObservableArrayList<ModuleBannerViewModel> sectionItems;
  public final ItemBinding<ModuleBannerViewModel> itemBinding;
  public final RecyclerView.ItemDecoration itemDecoration;
  public final RecyclerFlingDisabler flingDisabler;
  public final Lazy2 lazyItemPairs;
  public final int itemCount;
  public int scrollOffset;
  public final ObservableInt scrollPosition;
  public final RecyclerView.OnScrollListener scrollListener;

  public SectionsViewModel(ModuleBody.Sections module, Style style) {
    Preconditions.checkNotNull(module, "module");
    Preconditions.checkNotNull(style, "style");
    super(style);
    layoutId = 2131624972;
    // Builds key and size pairs from sectionItems. It runs once, on the first getItemPairs call,
    // and the result is reused afterwards.
    final class SectionItemsFactory extends LambdaBase implements Func0 {

      @Override
      public final Object invoke() {
        Iterable sectionItems = SectionsViewModel.this.sectionItems;
        Collection collection =
            (Collection)
                (new ArrayList(
                    CollectionSizes.sizeOrDefault(sectionItems, 10)));
        Iterator iterator = sectionItems.iterator();

        while (iterator.hasNext()) {
          ModuleBannerViewModel item = (ModuleBannerViewModel) iterator.next();

          BannerItem pair = new BannerItem(item.bannerKey, Integer.valueOf(item.bannerSize));
          collection.add(pair);
        }

        return (List) collection;
      }

      SectionItemsFactory() {
        super(0);
      }
    }

    lazyItemPairs = (Lazy2) Preconditions2.lazy(new SectionItemsFactory());

    ObservableArrayList<ModuleBannerViewModel> bannerList = new ObservableArrayList<>();
    Iterable items = module.getItems();
    Collection mappedItems = (Collection)(new ArrayList(CollectionSizes.sizeOrDefault(items, 10)));
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      ModuleBody.Sections.SectionItem item = (ModuleBody.Sections.SectionItem) iterator.next();

      // Each section becomes a banner that is passed 100dp converted to pixels.
      ModuleBannerViewModel banner = new ModuleBannerViewModel(item, style, StringResources.dpToPx(100));
      mappedItems.add(banner);
    }

    // All banners are added in one call after mapping, not one by one.
    bannerList.addAll(mappedItems);
    sectionItems = bannerList;
    ItemBinding createItemBinding = ItemBinding.of(ItemBinds.SECTION_ITEM);
    Preconditions.checkNotNullExpressionValue(
        createItemBinding,
        "of<SectionItemViewModel>\u2026ayout.section_item)\n    }");
    itemBinding = createItemBinding;
    itemDecoration =
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Preconditions.checkNotNull(outRect, "outRect");
            Preconditions.checkNotNull(view, "view");
            Preconditions.checkNotNull(parent, "parent");
            Preconditions.checkNotNull(state, "state");
            // Items indexed below the last index get an 18dp right margin. The last index gets
            // none, so no gap follows the final item.
            int index = parent.K(view);
            int lastItem = sectionItems.size() - 1;
            int margin = index < lastItem ? StringResources.dpToPx(18) : 0;
            outRect.right = margin;
          }
        };
    flingDisabler = RecyclerFlingDisabler.INSTANCE;
    // The module height is the first banner's height.
    itemCount = CollectionUtils.first(sectionItems).height;
    scrollPosition = new ObservableInt();
    scrollListener =
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Preconditions.checkNotNull(recyclerView, "recyclerView");
            // A callback with zero movement publishes the accumulated horizontal offset. Other
            // callbacks only add dx, and dy is never accumulated.
            if (dx == 0 && dy == 0) {
              scrollPosition.set(scrollOffset);
            } else {
              scrollOffset += dx;
            }
          }
        };
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public List<BannerItem> getItemPairs() {
    return (List) lazyItemPairs.getValue();
  }

  @Override
  public int getHeight() {
    return itemCount;
  }
}
