/*
 * Holds the observable state a TV details screen binds to, and fills it from one page request. The
 * constructor sets defaults and enters the loading state. loadPage fetches the page through the
 * component. On success, PageHandler switches to content and writes the heading, accent colour,
 * title and title style, description, progress, kicker layout, click listeners, summary and tabs.
 * It then sends any configured analytics events. Failures go to PageErrorHandler, which reads the
 * same state and may show an error with a retry. Because the content state blocks further loads, a
 * page is fetched at most once per view model after it has loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ExpandingTextView;
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.koin.core.context.GlobalContext;

public final class TvDetailsViewModel extends BaseViewModel {
   /**
    * Read only when the tracker is first created, so it must be set before the first getTracker
    * call to take effect.
    */
   public boolean isSecondary;
   public float scrollFraction;
   public boolean isExpanded;
   /**
    * When set, it is called with the loaded page and the resulting event is sent through
    * analyticsSender; the primary event is sent before the secondary one.
    */
   public Function1<? super TvDetailsPage, ? extends AnalyticsRepository.AnalyticsEvent> onPrimaryAnalytics;
   public Function1<? super TvDetailsPage, ? extends AnalyticsRepository.AnalyticsEvent> onSecondaryAnalytics;
   public Function1<? super TvDetailsPage, ? extends AnalyticsRepository.AnalyticsEvent> onTertiaryAnalytics;
   public final TvDetailsPageComponent component;
   public final Lazy trackerLazy;
   public final Theme theme;
   public final boolean isConfigEnabled;
   /**
    * Each has/hasNo pair is always written together as complements, so a layout can bind either
    * one directly.
    */
   public final ObservableBoolean hasNoDescription;
   public final ObservableBoolean hasDescription;
   public final ObservableField<String> title;
   public final ObservableField<TextStyle> titleStyle;
   public final ObservableField<String> description;
   public final ObservableInt topPadding;
   public final ObservableField<ExpandingTextView.Properties> expandingProps;
   public final ObservableField<String> headerText;
   public final MutableLiveData<Integer> accentColorRes;
   public final MutableLiveData<String> headingEvent;
   public final DefaultStyle defaultStyle;
   public final Drawable placeholderDrawable;
   public final ObservableBoolean hasNoLink;
   public final ObservableBoolean hasLink;
   public final ObservableBoolean hasKicker;
   public final ObservableBoolean hasKickerSecondary;
   public final ObservableFloat ratio;
   public final ObservableField<View.OnClickListener> primaryClickListener;
   public final ObservableField<View.OnClickListener> secondaryClickListener;
   public final ObservableField<Integer> badgeRes;
   public final String seasonLabel;
   public final Drawable playIcon;
   public final ObservableField<Function1<Context, Unit>> renderer;
   public final ObservableInt listLayoutRes;
   public final ObservableArrayList<String> tabTitles;
   public final ItemBinding<TvDetailsTabViewModel> tabItemBinding;
   public final ObservableArrayList<TvDetailsTabViewModel> tabItems;
   public final EventSender analyticsSender;
   public final NavigationClickListener navigationClickListener;
   public final Drawable navigationIcon;

   public TvDetailsViewModel(TvDetailsPageComponent tvDetailsPageComponent, ConfigComponent configComponent) {
      super();
      Intrinsics.checkNotNullParameter(tvDetailsPageComponent, "tvDetailsPageComponent");
      Intrinsics.checkNotNullParameter(configComponent, "configComponent");
      component = tvDetailsPageComponent;
      // Runs once, on the first getTracker call, and passes the negation of isSecondary as it
      // stands at that moment.
      final class TrackerFactory extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            return new PageTracker(!TvDetailsViewModel.this.isSecondary);
         }

         public TrackerFactory() {
            super(0);
         }
      }
      // LazyKt.lazy without a mode is synchronized, so concurrent first calls still create a
      // single tracker.
      trackerLazy = LazyKt.lazy(new TrackerFactory());
      theme = Theme.DARK;
      Config config = configComponent.cachedConfig();
      // Without a cached config, the immersive-header setting defaults to false.
      isConfigEnabled = config != null ? config.getUseImmersiveHeader() : false;
      hasNoDescription = new ObservableBoolean();
      hasDescription = new ObservableBoolean();
      title = new ObservableField<>();
      titleStyle = new ObservableField<>();
      description = new ObservableField<>();
      topPadding = new ObservableInt();
      expandingProps = new ObservableField<>();
      headerText = new ObservableField<>();
      accentColorRes = new MutableLiveData<>();
      headingEvent = new MutableLiveData<>();
      defaultStyle = DefaultStyle.INSTANCE;
      placeholderDrawable = DensityUtils.getDrawable(2131230813);
      hasNoLink = new ObservableBoolean();
      hasLink = new ObservableBoolean();
      hasKicker = new ObservableBoolean();
      hasKickerSecondary = new ObservableBoolean();
      ratio = new ObservableFloat();
      // Both click listeners start as placeholders and are replaced when a page loads.
      primaryClickListener = new ObservableField<>(EmptyClickListener.INSTANCE);
      secondaryClickListener = new ObservableField<>(NoActionClickListener.INSTANCE);
      badgeRes = new ObservableField<>();
      seasonLabel = DensityUtils.getString(2131951662);
      playIcon = DensityUtils.getDrawable(2131231208);
      renderer = new ObservableField<>();
      listLayoutRes = new ObservableInt();
      tabTitles = new ObservableArrayList<>();
      ItemBinding binding = ItemBinding.of(TabItemBinder.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(binding, "of<TvDetailsTabViewModel\u2026out.tv_details_tab)\n    }");
      tabItemBinding = binding;
      tabItems = new ObservableArrayList<>();
      analyticsSender = new EventSender(1);
      navigationClickListener = new NavigationClickListener();
      navigationIcon = DensityUtils.getDrawable(R.drawable.ic_navigation_back);
      // No page shows yet: loadPage loads only while the state is not CONTENT.
      showLoading();
   }

   public final void loadPage(String pagePath) {
      Intrinsics.checkNotNullParameter(pagePath, "pagePath");
      // Once content is shown, further calls are ignored, so a repeated call does not refetch.
      // Before that, both the loading and the error state allow a new request.
      if (getState().get() == State.CONTENT) {
         return;
      }
      Single<TvDetailsPage> request = component.getPage(pagePath);
      Objects.requireNonNull(request);
      // Converted to an Observable so that doOnLifecycle and subscribeBy can attach the handlers
      // below.
      Observable<TvDetailsPage> scheduled = MapBuilder.applySingleSchedulers(request).toObservable();
      // Runs when the subscription starts; disposal gets the empty action, so nothing extra
      // happens then.
      ViewModelAction onSubscribe = new ViewModelAction(this, 6);
      Action emptyAction = Functions.EMPTY_ACTION;
      final class PageHandler extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            TvDetailsPage page = (TvDetailsPage) value;
            // Switching to content first makes any later loadPage call return early, even while
            // the fields below are still being written.
            TvDetailsViewModel.this.showContent();
            TvDetailsViewModel viewModel = TvDetailsViewModel.this;
            Intrinsics.checkNotNullExpressionValue(page, "page");
            viewModel.headingEvent.postValue(page.heading);
            MutableLiveData<Integer> accentColorRes = viewModel.accentColorRes;
            Integer accentColor = page.accentColor;
            // A page without its own accent colour falls back to a fixed colour resource resolved
            // here.
            accentColorRes.postValue(accentColor == null ? Integer.valueOf(DensityUtils.getColor(2131100379)) : accentColor);
            ObservableBoolean hasNoDescription = viewModel.hasNoDescription;
            String pageDescription = page.description;
            int blank = 1;
            hasNoDescription.set(pageDescription == null);
            viewModel.hasDescription.set(page.description != null);
            viewModel.title.set(page.title);
            ObservableField<TextStyle> titleStyle = viewModel.titleStyle;
            String pageTitle = page.title;
            // The available width is the screen width minus the same dimension on both sides. For
            // example, 1080 px minus 2 × 48 px leaves 984 px.
            int maxWidth = ScreenSize.current().getScreenWidth() - AppContextKt.appContext().getResources().getDimensionPixelSize(2131166152) * 2;
            // Picks the longest space-separated word. Only a strictly longer word replaces the
            // current one, so ties keep the earlier word; for example, "Late night news" gives
            // "night" (5 letters).
            Iterator iterator = StringsKt.split(pageTitle, new char[]{' '}, false, 0).iterator();
            Object longest;
            if (!iterator.hasNext()) {
               longest = null;
            } else {
               longest = iterator.next();
               if (iterator.hasNext()) {
                  int length = ((String) longest).length();
                  do {
                     Object word;
                     Object candidate = word = iterator.next();
                     int wordLength = ((String) word).length();
                     if (length < wordLength) {
                        longest = candidate;
                        length = wordLength;
                     }
                  } while (iterator.hasNext());
               }
            }
            String longestWord = (String) longest;
            if (longestWord == null) {
               longestWord = "";
            }
            // Shrink the header style until the longest word fits the screen width, but not below size 13.
            TextStyle style;
            Float size;
            // Starts from the injected provider's HEADER_0 style and re-measures after every
            // one-point decrease. For example, a word too wide at 40 and 39 but fitting at 38 ends
            // at size 38.
            for (style = ((TextStyleProvider) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TextStyleProvider.class), null, null)).getTextStyle(TextStyleType.HEADER_0); TextMeasurer.measureWidth(longestWord, style, 0, 0, 0, 0, 124) > maxWidth; style = TextStyle.withSize(style, size - 1)) {
               Float currentSize = style.textSize;
               Intrinsics.checkNotNull(currentSize);
               // When the size check stops the loop, the last style is kept even though the word
               // is still wider than maxWidth.
               if (!(currentSize >= 13)) {
                  break;
               }
               size = style.textSize;
               Intrinsics.checkNotNull(size);
            }
            titleStyle.set(style);
            viewModel.description.set(page.description);
            // Progress decides the link flags. The ratio is written only when progress exists, so
            // otherwise it keeps its earlier value (0 initially).
            viewModel.hasNoLink.set(page.progress == null);
            viewModel.hasLink.set(page.progress != null);
            Number progress = page.progress;
            if (progress != null) {
               float floatValue = progress.floatValue();
               viewModel.ratio.set(floatValue);
            }
            // With a kicker, both kicker views show, there is no badge, and the top padding is 24
            // dp. Without one, the badge string resource is set and the padding grows to 35 dp.
            if (page.kicker != null) {
               viewModel.hasKicker.set(true);
               viewModel.hasKickerSecondary.set(true);
               viewModel.badgeRes.set(null);
               viewModel.topPadding.set(DensityUtils.dpToPx(24));
            } else {
               viewModel.hasKicker.set(false);
               viewModel.hasKickerSecondary.set(false);
               viewModel.badgeRes.set(2131951662);
               viewModel.topPadding.set(DensityUtils.dpToPx(35));
            }
            viewModel.primaryClickListener.set(new PageClickListener(page, 5));
            // One PageAction serves both the secondary click listener and the renderer, so both
            // run the same action for this page.
            PageAction action = new PageAction(page, viewModel);
            viewModel.secondaryClickListener.set(new DelegatingClickListener(action, 8));
            viewModel.renderer.set(new ContextAction(action));
            String summary = page.summary;
            // The summary is used only when it is non-null and not blank. Otherwise headerText and
            // expandingProps keep their previous values, which are null before any page has
            // loaded.
            if ((summary != null && !StringsKt.isBlank(summary) ? 0 : blank) == 0) {
               viewModel.headerText.set(page.summary);
               viewModel.expandingProps.set(new ExpandingTextView.Properties(page.summary, 3, DensityUtils.getString(2131951750), DensityUtils.getColor(2131100388)));
            }
            // Clearing before adding keeps a reload from duplicating tabs. The titles below are
            // built from the same page.tabs order, so position i in tabTitles names tabItems at
            // position i.
            viewModel.tabItems.clear();
            ObservableArrayList tabItems = viewModel.tabItems;
            Iterable tabs = page.tabs;
            // Presizes the list to the tab count, or to 10 when the tabs are not a Collection.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
            for (TvDetailsTab tab : (Iterable<TvDetailsTab>) tabs) {
               items.add(new TvDetailsTabViewModel(tab));
            }
            tabItems.addAll(items);
            viewModel.listLayoutRes.set(2131428453);
            viewModel.tabTitles.clear();
            ObservableArrayList tabTitles = viewModel.tabTitles;
            Iterable titleTabs = page.tabs;
            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleTabs, 10));
            for (TvDetailsTab tab : (Iterable<TvDetailsTab>) titleTabs) {
               titles.add(tab.title);
            }
            tabTitles.addAll(titles);
            TvDetailsViewModel primaryOwner = TvDetailsViewModel.this;
            // Each callback is optional; when present, its event is built from the page and sent
            // after all fields have been written.
            Function1 primaryEvent = primaryOwner.onPrimaryAnalytics;
            if (primaryEvent != null) {
               primaryOwner.analyticsSender.send((AnalyticsRepository.AnalyticsEvent) primaryEvent.invoke(page));
            }
            TvDetailsViewModel secondaryOwner = TvDetailsViewModel.this;
            Function1 secondaryEvent = secondaryOwner.onSecondaryAnalytics;
            if (secondaryEvent != null) {
               secondaryOwner.analyticsSender.send((AnalyticsRepository.AnalyticsEvent) secondaryEvent.invoke(page));
            }
            return Unit.INSTANCE;
         }

         public PageHandler() {
            super(1);
         }
      }
      // Errors go to PageErrorHandler, completion does nothing, and each emitted page goes to
      // PageHandler; the Disposable is kept in the base class's disposables.
      Disposable subscription = SubscribersKt.subscribeBy(scheduled.doOnLifecycle(onSubscribe, emptyAction), new PageErrorHandler(pagePath, this), () -> Unit.INSTANCE, new PageHandler());
      disposables.add(subscription);
   }

   public final Tracker getTracker() {
      // The tracker is created from the lazy on first use, and the same instance is returned after
      // that.
      return (PageTracker) trackerLazy.getValue();
   }
}
