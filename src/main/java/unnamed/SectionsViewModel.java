/*
 * Builds a sections module scrolled along x: each section item becomes a ModuleBannerViewModel in
 * an observable list, and the object also supplies the item binding, a spacing decoration, a
 * snapping helper, a scroll listener and lazily built image URL and width pairs for that list. The
 * lazy is created before sectionItems is assigned, so getImageItems must not run until the
 * constructor has finished. The first banner's height becomes the item height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class SectionsViewModel extends StyledModule {

  public final int layoutId;
  public final ObservableArrayList<ModuleBannerViewModel> sectionItems;
  public final ItemBinding<ModuleBannerViewModel> itemBinding;
  public final RecyclerView.ItemDecoration itemDecoration;
  public final RecyclerFlingDisabler flingDisabler;
  public final Lazy lazyItemPairs;
  public final int itemCount;
  public int scrollOffset;
  public final ObservableInt scrollPosition;
  public final RecyclerView.OnScrollListener scrollListener;

  public SectionsViewModel(ModuleBody.Sections module, Style style) {
    super(style);
    Intrinsics.checkNotNullParameter(module, "module");
    Intrinsics.checkNotNullParameter(style, "style");
    layoutId = 2131624972;
    // Builds URL and width pairs from sectionItems. It runs once, on the first getImageItems call,
    // and the result is reused afterwards.
    final class SectionItemsFactory extends Lambda implements Function0 {

      @Override
      public final Object invoke() {
        // Read when invoke runs, not when the class is created, so sectionItems is already set;
        // edits to the observable list after the first call do not reach the cached pairs.
        Iterable sectionItems = SectionsViewModel.this.sectionItems;
        Collection collection =
            (Collection)
                (new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(sectionItems, 10)));
        Iterator iterator = sectionItems.iterator();

        while (iterator.hasNext()) {
          ModuleBannerViewModel item = (ModuleBannerViewModel) iterator.next();

          BannerItem pair = new BannerItem(item.imageUrl, Integer.valueOf(item.width));
          collection.add(pair);
        }

        return (List) collection;
      }

      SectionItemsFactory() {
        super(0);
      }
    }

    // LazyKt.lazy defaults to synchronized mode, so the list is built at most once even with
    // concurrent callers.
    lazyItemPairs = LazyKt.lazy(new SectionItemsFactory());

    ObservableArrayList<ModuleBannerViewModel> bannerList = new ObservableArrayList<>();
    Iterable items = module.getItems();
    Collection mappedItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      ModuleBody.Sections.SectionItem item = (ModuleBody.Sections.SectionItem) iterator.next();

      // Every banner gets the same 100 dp value converted to pixels.
      ModuleBannerViewModel banner = new ModuleBannerViewModel(item, style, DensityUtils.dpToPx(100));
      mappedItems.add(banner);
    }

    bannerList.addAll(mappedItems);
    sectionItems = bannerList;
    // Binds each banner to the section_item layout under binding variable 6; the id must match the
    // variable that layout declares.
    ItemBinding createItemBinding = ItemBinding.of(6, R.layout.section_item);
    Intrinsics.checkNotNullExpressionValue(
        createItemBinding,
        "of<SectionItemViewModel>\u2026ayout.section_item)\n    }");
    itemBinding = createItemBinding;
    itemDecoration =
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // getChildAdapterPosition returns NO_POSITION (-1) for a view not yet bound, which is
            // below lastItem, so such a view also gets the margin.
            int index = parent.getChildAdapterPosition(view);
            int lastItem = sectionItems.size() - 1;
            // Every item but the last gets an 18 dp right gap: with 4 items, indexes 0 to 2 get it
            // and index 3 gets 0.
            int margin = index < lastItem ? DensityUtils.dpToPx(18) : 0;
            outRect.right = margin;
          }
        };
    // Shared instance that clears the fling listener and attaches a LinearSnapHelper to any
    // RecyclerView it is applied to.
    flingDisabler = RecyclerFlingDisabler.INSTANCE;
    // first throws NoSuchElementException when the module has no items, so construction fails on
    // an empty section list; itemCount holds the first banner's height, which getItemHeight
    // returns.
    itemCount = CollectionsKt.first(sectionItems).height;
    scrollPosition = new ObservableInt();
    scrollListener =
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // RecyclerView calls onScrolled with zero deltas after a layout pass, and that is when
            // the accumulated offset is published. Real scrolls only add dx: scrolls of 30 and 20
            // leave scrollOffset at 50, published as 50 at the next zero-delta call; dy never
            // enters the sum.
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
  public List<BannerItem> getImageItems() {
    // The first call builds the pair list; later calls return the same cached list.
    return (List) lazyItemPairs.getValue();
  }

  @Override
  public int getItemHeight() {
    return itemCount;
  }
}
