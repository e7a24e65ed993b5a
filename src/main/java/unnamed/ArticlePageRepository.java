/*
 * Loads an article page as an Observable that first emits the page held in articleCache for the
 * path, if any, and then the page fetched from articleService. The cache is an in-memory map owned
 * by this instance and keyed by path.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_article.data.dtos.ArticlePageDto;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlePageRepository implements PageSource {

    public final ArticleService articleService;

    public final LinkedHashMap<String, ArticlePage> articleCache;

    public ArticlePageRepository(ArticleService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        articleService = service;
        articleCache = new LinkedHashMap<>();
    }

    @Override
    public final Observable<ArticlePage> loadPage(String path, int width, int mediaHeight) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The cache key is the path alone, so any width or media height hits the page cached for
        // that path.
        ArticlePage cachedPage = articleCache.get(path);
        // When nothing is cached, an empty source takes the place of the cached source.
        Observable<ArticlePage> cachedObservable = cachedPage != null ? Observable.just(cachedPage) : Observable.<ArticlePage>empty();

        Single<ArticlePageDto> pageSingle = articleService.getArticlePage(path, width, mediaHeight);

        ArticlePageCacher mapToPageAndCache = new ArticlePageCacher(this, path);

        Objects.requireNonNull(pageSingle);
        // Each DTO from the service is mapped through ArticlePageCacher, which is built with this
        // repository and the path.
        Observable<ArticlePage> remoteObservable = pageSingle.map(mapToPageAndCache)
                .toObservable();

        Intrinsics.checkNotNullExpressionValue(remoteObservable, "service.getArticlePage(p\u2026          .toObservable()");

        // concat subscribes to the remote source only after the cached source completes, so a
        // cached page is always emitted before the fetched one; with nothing cached only the
        // fetched page arrives.
        Observable<ArticlePage> mergedObservable = Observable.concat(cachedObservable, remoteObservable);
        // doOnError runs ArticlePageMapper with the path as a side effect; the error still reaches
        // the subscriber.
        Observable<ArticlePage> result = MapBuilder.applyObservableSchedulers(mergedObservable)
                .doOnError(new ArticlePageMapper(path));
        return result;
    }
}
