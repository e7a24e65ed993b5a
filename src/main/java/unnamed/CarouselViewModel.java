/*
 * Drives a paged carousel module. The constructor turns each module item into a
 * CarouselItemViewModel in an observable list, collects banner images, sizes and indicator flags,
 * and builds the pager config with its start and stop callbacks. PagerBinder attaches that list to
 * a ViewPager2, and the page change callback fades neighbouring items while scrolling and starts
 * or pauses their media. Within this class only selectPage moves currentPage; it rebinds the
 * playing-state and play-request subscriptions to the new item and pauses the previous one. stop
 * and resume share the paused flag, so resume restarts the current page only after a stop, and
 * theme changes reach the indicator flags through themeCallback.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import dk.tallazo.tv2regionerne.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselViewModel extends StyledModule {
    /**
     * Index of the selected page, starting at 0. The callbacks below read it through getOrNull, so
     * an index with no item simply does nothing.
     */
    public int currentPage;
    /**
     * selectPage disposes this and mediaSubscription before replacing them, so only the current
     * page's item stays subscribed.
     */
    public Disposable selectionSubscription;
    public Disposable mediaSubscription;
    /**
     * Set by stop and cleared by resume, so a resume without an earlier stop does nothing.
     */
    public boolean paused;
    public final PagerBinder pagerBinder;
    public final ModuleBody.Carousel module;
    public final ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Holds only the media that ScreenUtils.toImage could convert; items whose media gives null
     * are left out, so this list can be shorter than items.
     */
    public final List<BannerItem> mediaItems;
    public final int layoutRes;
    public final ObservableArrayList<CarouselItemViewModel> items;
    public final ItemBinding<CarouselItemViewModel> itemBinding;
    public final int initialPage;
    public final AutoScrollViewPager.AutoScrollViewPagerViewModel autoScrollConfig;
    /**
     * Re-derives the indicator flags on every themeField change; it is registered at the very end
     * of the constructor.
     */
    public final Observable.OnPropertyChangedCallback themeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateIndicators();
        }
    };
    public final ObservableBoolean indicatorVisible;
    public final int indicatorLayoutRes;
    public final int itemPadding;
    public final int pageMargin;
    public final ObservableBoolean isDarkTheme;
    public final ObservableBoolean isLightTheme;
    /**
     * Set to currentPage when playback stops, both by stop and by the pager's stop callback.
     */
    public final ObservableField<Integer> selectedPosition;
    public final BooleanSource<Boolean> autoScrolling;
    /**
     * Largest of initialPage, pageMargin and itemPadding; getItemHeight returns it.
     */
    public final int maxPadding;

    /**
     * Function handed to the auto-scroll pager config. Given a ViewPager2, it installs a binding
     * adapter over items, with an ItemCountProvider seeded with the item count at that moment.
     */
    public final class PagerBinder extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            ViewPager2 viewPager = (ViewPager2) obj;
            Intrinsics.checkNotNullParameter(viewPager, "viewPager");
            BindingViewPager2Adapters.setAdapter(viewPager, CarouselViewModel.this.itemBinding, CarouselViewModel.this.items, new ItemCountProvider<>(CarouselViewModel.this.items.size()), null, null, null);
            return Unit.INSTANCE;
        }

        public PagerBinder() {
            super(1);
        }
    }

    public CarouselViewModel(ModuleBody.Carousel module, Style style) {
        super(style);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(style, "style");
        this.module = module;
        this.layoutRes = 2131624189;
        List<ModuleBody.Carousel.CarouselItem> items = module.getItems();
        ArrayList<BannerItem> arrayList = new ArrayList<>();
        Iterator<ModuleBody.Carousel.CarouselItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BannerItem bannerItem = ScreenUtils.toImage(((ModuleBody.Carousel.CarouselItem) it.next()).getMedia());
            if (bannerItem != null) {
                arrayList.add(bannerItem);
            }
        }
        this.mediaItems = arrayList;
        final ObservableArrayList<CarouselItemViewModel> observableArrayList = new ObservableArrayList<>();
        // Each item is told whether it is the only one in the carousel.
        final boolean singleItem = this.module.getItems().size() == 1;
        Iterable<ModuleBody.Carousel.CarouselItem> carouselItems = this.module.getItems();
        // Capacity is the items' size, or 10 if the Iterable is not a Collection.
        ArrayList<CarouselItemViewModel> itemViewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carouselItems, 10));
        int index = 0;
        Iterator<ModuleBody.Carousel.CarouselItem> it2 = carouselItems.iterator();
        while (it2.hasNext()) {
            ModuleBody.Carousel.CarouselItem carouselItem = it2.next();
            int nextIndex = index + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE, which throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each item gets a DeselectOthersAction over the same observable list with its own
            // index. The list is filled only after all items are built, so the action must hold
            // the list itself rather than a copy.
            itemViewModels.add(new CarouselItemViewModel(carouselItem, this.themeField, singleItem, new DeselectOthersAction(observableArrayList, index)));
            index = nextIndex;
        }
        observableArrayList.addAll(itemViewModels);
        // The first item starts with overlay and content alpha at 1, because currentPage starts at
        // 0.
        CarouselItemViewModel firstItem = (CarouselItemViewModel) CollectionsKt.firstOrNull(observableArrayList);
        if (firstItem != null) {
            firstItem.overlayAlpha.set(Float.valueOf(1.0f));
            firstItem.contentAlpha.set(Float.valueOf(1.0f));
        }
        this.items = observableArrayList;
        this.itemBinding = ItemBinding.of(6, R.layout.carousel_item);
        // largest measured item height, or 0 when there are no items
        Iterator<CarouselItemViewModel> heightIterator = this.items.iterator();
        Integer maxHeight = null;
        if (heightIterator.hasNext()) {
            maxHeight = heightIterator.next().measureHeight();
            while (heightIterator.hasNext()) {
                Integer height = heightIterator.next().measureHeight();
                if (maxHeight.compareTo(height) < 0) {
                    maxHeight = height;
                }
            }
        }
        this.initialPage = maxHeight != null ? maxHeight.intValue() : 0;
        this.pagerBinder = new PagerBinder();
        // Item count as of construction, passed to the pager config.
        final int size = this.items.size();
        Long scrollIntervalMillis = this.module.getScrollIntervalMillis();
        // A missing scroll interval becomes 0.
        final long scrollIntervalMillis2 = scrollIntervalMillis != null ? scrollIntervalMillis.longValue() : 0L;
        // Start callback for the pager. It reselects currentPage, which rebinds the subscriptions,
        // then calls startPlayback and pause on that item: the same steps as resume, but without
        // its paused check.
        final Function0 sc = new Function0() {
            @Override
            public final Object invoke() {
                Objects.requireNonNull(CarouselViewModel.this);
                CarouselViewModel.this.selectPage(CarouselViewModel.this.currentPage);
                CarouselItemViewModel currentItem = CollectionsKt.getOrNull(CarouselViewModel.this.items, CarouselViewModel.this.currentPage);
                if (currentItem != null) {
                    currentItem.startPlayback();
                }
                CarouselItemViewModel selectedItem = CollectionsKt.getOrNull(CarouselViewModel.this.items, CarouselViewModel.this.currentPage);
                if (selectedItem != null) {
                    selectedItem.pause();
                }
                return Unit.INSTANCE;
            }
        };
        // Stop callback for the pager, with the same steps as stop except that paused is left as
        // it is. A resume that follows only this callback therefore does nothing.
        final Function0 sp = new Function0() {
            @Override
            public final Object invoke() {
                Objects.requireNonNull(CarouselViewModel.this);
                CarouselViewModel.this.autoScrolling.set(false);
                CarouselViewModel.this.selectedPosition.set(CarouselViewModel.this.currentPage);
                for (CarouselItemViewModel item : CarouselViewModel.this.items) {
                    item.mediaViewModel.stopPlayback(null);
                    item.started = false;
                    Disposable disposable = item.playbackTimer;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    item.playbackTimer = null;
                }
                return Unit.INSTANCE;
            }
        };
        this.autoScrollConfig = new AutoScrollViewPager.AutoScrollViewPagerViewModel(this.pagerBinder, size, 0, scrollIntervalMillis2, 300L, false, true, sc, sp);
        this.indicatorVisible = new ObservableBoolean();
        this.indicatorLayoutRes = 2131427939;
        this.itemPadding = DensityUtils.dpToPx(8);
        this.pageMargin = DensityUtils.dpToPx(12);
        // Both indicator flags stay false for zero or one item. With more items exactly one is
        // true, depending on whether the theme is DARK; updateIndicators applies the same rule
        // later.
        this.isDarkTheme = new ObservableBoolean(this.module.getItems().size() > 1 ? this.themeField.get() == Theme.DARK : false);
        this.isLightTheme = new ObservableBoolean(this.module.getItems().size() > 1 ? this.themeField.get() != Theme.DARK : false);
        this.selectedPosition = new ObservableField<>();
        this.autoScrolling = new BooleanSource<>();
        this.autoScrolling.set(Boolean.FALSE);
        // The list has three entries, so maxOrThrow cannot throw. Example: initialPage 340,
        // pageMargin 36 and itemPadding 24 give 340.
        this.maxPadding = CollectionsKt.maxOrThrow(CollectionsKt.listOf(Integer.valueOf(this.initialPage), Integer.valueOf(this.pageMargin), Integer.valueOf(this.itemPadding)));
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // scrollDelta is the change in positionOffset since the previous call, and lastOffset
            // is that previous offset; a positive delta means the offset was growing.
            public float scrollDelta;
            public float lastOffset;

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CarouselItemViewModel currentItem = (CarouselItemViewModel) CollectionsKt.getOrNull(CarouselViewModel.this.items, position);
                if (currentItem != null) {
                    // The current page is given the offset and the next page its complement. At
                    // offset 0.25 they get 0.25 and 0.75.
                    currentItem.applyTransition(positionOffset);
                }
                ObservableArrayList<CarouselItemViewModel> observableArrayList2 = CarouselViewModel.this.items;
                // The modulo wraps the last page to the first. An empty list has no next item.
                CarouselItemViewModel nextItem = observableArrayList2.isEmpty() ? null : CollectionsKt.getOrNull(observableArrayList2, (position + 1) % observableArrayList2.size());
                if (nextItem != null) {
                    nextItem.applyTransition(1 - positionOffset);
                }
                // An offset of exactly 0 means the pager has settled on position.
                boolean stopped = ((double) positionOffset) == 0.0d;
                if (stopped) {
                    // The neighbour left behind is paused. That is position - 1 when the offset
                    // was last growing; otherwise it is position + 1, wrapped to 0 past the end.
                    // With 3 items settling on 2 after a shrinking offset, 3 wraps to 0. At
                    // position 0 a growing offset gives -1, which finds no item.
                    int targetIndex = position + 1;
                    if (this.scrollDelta > 0.0f) {
                        targetIndex = position - 1;
                    } else if (targetIndex > CarouselViewModel.this.items.size() - 1) {
                        targetIndex = 0;
                    }
                    CarouselItemViewModel targetItem = CollectionsKt.getOrNull(CarouselViewModel.this.items, targetIndex);
                    if (targetItem != null) {
                        // userPaused is set together with pausing the item's cast audio player, as
                        // selectPage and onPageScrollStateChanged also do.
                        targetItem.userPaused = true;
                        CastPlayerViewModel player = targetItem.mediaViewModel.audioPlayer;
                        if (player != null) {
                            player.pause();
                        }
                    }
                } else {
                    // While the pager is moving, playback starts on position, or on position + 1
                    // (wrapped to 0) when the offset is growing. The parameter itself is
                    // reassigned to hold that index.
                    int targetIndex2 = position + 1;
                    if (this.scrollDelta > 0.0f) {
                        position = targetIndex2 > CarouselViewModel.this.items.size() - 1 ? 0 : targetIndex2;
                    }
                    CarouselItemViewModel targetItem = CollectionsKt.getOrNull(CarouselViewModel.this.items, position);
                    if (targetItem != null) {
                        targetItem.startPlayback();
                    }
                }
                // Updated after use, so the next call compares against this offset.
                this.scrollDelta = positionOffset - this.lastOffset;
                this.lastOffset = positionOffset;
            }

            @Override
            public final void onPageSelected(int position) {
                // A repeat of the current page is ignored, so selectPage does not rebind the
                // subscriptions for the same page.
                if (position == CarouselViewModel.this.currentPage) {
                    return;
                }
                CarouselViewModel.this.selectPage(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                // State 0 is the idle state: the current item is paused through pause(). Any other
                // state marks it userPaused and pauses its audio player instead.
                if (state == 0) {
                    CarouselItemViewModel currentItem = (CarouselItemViewModel) CollectionsKt.getOrNull(CarouselViewModel.this.items, CarouselViewModel.this.currentPage);
                    if (currentItem != null) {
                        currentItem.pause();
                    }
                    return;
                }
                CarouselItemViewModel currentItem = (CarouselItemViewModel) CollectionsKt.getOrNull(CarouselViewModel.this.items, CarouselViewModel.this.currentPage);
                if (currentItem != null) {
                    currentItem.userPaused = true;
                    CastPlayerViewModel player = currentItem.mediaViewModel.audioPlayer;
                    if (player != null) {
                        player.pause();
                    }
                }
            }
        };
        // Registered last, once the indicator fields it updates exist.
        this.themeField.addOnPropertyChangedCallback(this.themeCallback);
    }

    @Override
    public final List<BannerItem> getImageItems() {
        return this.mediaItems;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final int getItemHeight() {
        return this.maxPadding;
    }

    @Override
    public final ItemFactory createItemFactory() {
        return new CarouselLayoutFactory(0);
    }

    public final void updateIndicators() {
        this.isDarkTheme.set(this.module.getItems().size() > 1 ? this.themeField.get() == Theme.DARK : false);
        this.isLightTheme.set(this.module.getItems().size() > 1 ? this.themeField.get() != Theme.DARK : false);
    }

    @Override
    public final void stop() {
        // Lets resume know that a stop happened.
        this.paused = true;
        this.autoScrolling.set(Boolean.FALSE);
        this.selectedPosition.set(this.currentPage);
        // Every item's media is stopped and its timer disposed, not only the current page's.
        for (CarouselItemViewModel item : this.items) {
            item.mediaViewModel.stopPlayback(null);
            item.started = false;
            Disposable disposable = item.playbackTimer;
            if (disposable != null) {
                disposable.dispose();
            }
            item.playbackTimer = null;
        }
    }

    @Override
    public final void resume() {
        if (this.paused) {
            this.paused = false;
            // Reselecting rebinds the subscriptions for currentPage before playback restarts.
            selectPage(this.currentPage);
            CarouselItemViewModel currentItem = (CarouselItemViewModel) CollectionsKt.getOrNull(this.items, this.currentPage);
            if (currentItem != null) {
                currentItem.startPlayback();
                currentItem.pause();
            }
        }
    }

    /**
     * Switches the active page: it subscribes to the new item's playing state and play requests,
     * pauses the old page's audio and records position. For an index with no item the old
     * subscriptions are kept, yet currentPage still moves to position.
     */
    public final void selectPage(final int position) {
        CarouselItemViewModel selectedItem = (CarouselItemViewModel) CollectionsKt.getOrNull(this.items, position);
        if (selectedItem != null) {
            // Disposed before replacement, so only one item's playingState drives the observer.
            Disposable subscription = this.selectionSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            ObservableValue<Boolean> playingState = selectedItem.playingState;
            TitleProvider observer = new TitleProvider(this, 2);
            this.selectionSubscription = playingState.subscribe(playing -> {
                observer.accept(playing);
                return Unit.INSTANCE;
            });
            Disposable subscription2 = this.mediaSubscription;
            if (subscription2 != null) {
                subscription2.dispose();
            }
            // Errors go to RxJava's missing-error handler, and completion does nothing.
            this.mediaSubscription = selectedItem.playRequests.subscribe(new PlayRequestAction(this, position), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            selectedItem.pause();
        }
        // Only a real change pauses the previous page's audio, so reselecting the current page, as
        // resume does, leaves it playing.
        if (position != this.currentPage) {
            CarouselItemViewModel previousItem = (CarouselItemViewModel) CollectionsKt.getOrNull(this.items, this.currentPage);
            if (previousItem != null) {
                previousItem.userPaused = true;
                CastPlayerViewModel player = previousItem.mediaViewModel.audioPlayer;
                if (player != null) {
                    player.pause();
                }
            }
            this.currentPage = position;
        }
    }
}
