/*
 * Drives the search screen. Each query string passed to queryChangeHandler calls search. search
 * fetches a page from searchComponent, maps it to result rows, switches the state to ALTERNATE for
 * an empty result or to content otherwise, and publishes a header row followed by the results into
 * resultItems. Starting a new search disposes the previous subscription, so only the latest
 * query's results are applied.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class SearchViewModel2 extends BaseViewModel {
    public final PageSource2 searchComponent;
    public final ThemeManager.ThemeHolder backgroundTheme;
    public final ColorPair dimmedColors;
    public final ColorPair defaultColors;
    public final PublishSubject<Unit> searchResults;
    public final ClickHandler3 queryListener;
    public final Function1 queryChangeHandler;
    public final ObservableField<List<SearchItem>> resultItems;
    public final ItemViewBinder dispatcher;
    private Disposable currentSearch;

    public SearchViewModel2(PageSource2 searchComponent) {
        super();
        Intrinsics.checkNotNullParameter(searchComponent, "searchComponent");
        this.searchComponent = searchComponent;
        this.backgroundTheme = ThemeManager.readOnlyScreenTheme;
        // 63.75 rounds to 64, which is about a quarter of the 255 maximum, so both dimmed greys
        // are mostly transparent.
        int alpha = MathKt.roundToInt(63.75D);
        this.dimmedColors = new ColorPair(Color.argb(alpha, 95, 95, 95), Color.argb(alpha, 159, 159, 159));
        this.defaultColors = new ColorPair(Color.BLACK, Color.WHITE);
        this.searchResults = PublishSubject.create();
        this.queryListener = new ClickHandler3(this, 7);
        final class QueryHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                SearchViewModel2.this.search(it);
                return Unit.INSTANCE;
            }

            public QueryHandler() {
                super(1);
            }
        }
        this.queryChangeHandler = new QueryHandler();
        this.resultItems = new ObservableField<>();
        this.dispatcher = ItemViewBinder.DEFAULT;
        // Registers the layout used for ViewState items under binding variable 6.
        getItemBinding().map(ViewState.class, 6, 2131624322);
        // The alternate item carries queryListener.
        getAlternateItem().set(new ViewState(this.queryListener));
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // bindState receives this as the retry action, so a retry reruns search with the same
        // query.
        final class RetryHandler extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SearchViewModel2.this.search(query);
                return Unit.INSTANCE;
            }

            public RetryHandler() {
                super(0);
            }
        }
        // The fetch runs on the io scheduler. The results are handled on the main scheduler. The
        // loading state shows while it runs; the results handler below picks the next state.
        Single request = bindState(this.searchComponent.fetchPage(query), new RetryHandler(), true, false);
        Single loading = request.subscribeOn(AppSchedulers.getBackground());
        // This callback maps the loaded response to the result rows.
        SwitchCallback finishCallback = new SwitchCallback(this, 1);
        final class ResultsHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List results = (List) o;
                // An empty result still publishes a list holding only the header row.
                if (results.isEmpty()) {
                    BaseViewModel viewModel = SearchViewModel2.this;
                    Objects.requireNonNull(viewModel);
                    viewModel.updateState(State.ALTERNATE);
                } else {
                    SearchViewModel2.this.showContent();
                }

                // The header item always precedes the results
                SearchViewModel2.this.resultItems.set(CollectionsKt.plus(CollectionsKt.listOf(new SearchHeaderItem()), (Iterable) results));
                return Unit.INSTANCE;
            }

            public ResultsHandler() {
                super(1);
            }
        }
        // Disposing the previous search keeps a slower, older response from overwriting newer
        // results.
        if (this.currentSearch != null) {
            this.currentSearch.dispose();
        }
        Disposable disposable = ParcelHelpers.subscribeSingleWith(new SingleMap<>(loading, finishCallback).observeOn(AppSchedulers.getUi()), new ResultsHandler());
        this.currentSearch = disposable;
        // Also added to the shared disposables, so it is cleared along with the rest.
        disposables.add(disposable);
    }
}
