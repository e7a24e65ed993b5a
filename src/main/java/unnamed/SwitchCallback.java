package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for several merged lambdas, selected by kind. In the build: the search's
 * result mapping (apply) and its error log (accept kind 1). Left out because they can't compile
 * yet: apply kind 0 (TrackingSender, missing), accept kinds 0, 2, 3 and the default (ArticleViewModel
 * and SettingsViewModel not built; MyNewsSettings, SettingsLoader, ActionFactory missing), and the
 * library bodies then/handle/invoke/onIterationFinished (gms Task, Crashlytics, ExoPlayer internals).
 */
public final class SwitchCallback implements Consumer, Function {
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object object) {
        switch (kind) {
            default: {
                SearchViewModel2 viewModel = (SearchViewModel2)target;
                SearchResponse data = (SearchResponse)object;
                Intrinsics.checkNotNullParameter(viewModel, "");
                Intrinsics.checkNotNullParameter(data, "data");
                Iterable sorted = CollectionsKt.sortedWith(data.results, new PriorityOrderComparator<>());
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (SearchResult result : (Iterable<SearchResult>) sorted) {
                    Object item;
                    if ((result instanceof SearchResult.Episode)) {
                        SearchResult.Episode clip = (SearchResult.Episode)result;
                        Intrinsics.checkNotNullParameter(clip, "result");
                        Duration duration = clip.duration;
                        Action action = clip.action;
                        item = new VideoSearchCellModel(new VideoSearchCellData(clip.title, clip.subtitle, clip.imageUrl, duration, action));
                    } else if ((result instanceof SearchResult.NewsBroadcast)) {
                        SearchResult.NewsBroadcast dated = (SearchResult.NewsBroadcast)result;
                        Intrinsics.checkNotNullParameter(dated, "result");
                        LocalDateTime publishedAt = dated.publishedAt;
                        String subtitle = null;
                        if (publishedAt != null) {
                            subtitle = publishedAt.format(DateTimeFormatter.ofPattern(DensityUtils.getString(2131952023)));
                        }
                        Duration duration = dated.duration;
                        Action action = dated.action;
                        item = new VideoSearchCellModel(new VideoSearchCellData(dated.title, subtitle, dated.imageUrl, duration, action));
                    } else if (((result instanceof SearchResult.Series))) {
                        item = new OtherResultItem((SearchResult.Series)result);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    items.add(item);
                }

                return items;
            }
        }
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 1:
            {
                String query = (String)target;
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(query, "$query");
                String url = "search/" + query;
                Intrinsics.checkNotNullParameter(url, "url");
                AppLogger.logError("#URL#" + url + "#URL#", error);
                return;
            }
        }
    }

    public SwitchCallback(final Object target, final int n) {
        super();
        this.kind = n;
        this.target = target;
    }
}
