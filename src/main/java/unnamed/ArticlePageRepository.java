package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Entries are never removed by this class, so the cache grows with each distinct path.
 */
public final class ArticlePageRepository implements PageSource {

    public final ArticleService articleService;

    public final LinkedHashMap<String, ArticlePage> articleCache;

    public ArticlePageRepository(ArticleService service) {
        cl1.e(service, "service");
        articleService = service;
        articleCache = new LinkedHashMap<>();
    }

    @Override
    public final zo2<ArticlePage> loadPage(String path, int pageNumber, int pageSize) {
        cl1.e(path, "path");
        // The cache key is the path alone, so any pageNumber or pageSize hits the page cached for
        // that path.
        ArticlePage cachedPage = articleCache.get(path);
        // When nothing is cached, op2.v takes the place of the cached source.
        zo2 cachedObservable = cachedPage != null ? new mp2<>(cachedPage) : op2.v;

        ko3 pageSingle = articleService.getArticlePage(path, pageNumber, pageSize);

        ArticlePageCacher mapToPageAndCache = new ArticlePageCacher(this, path);

        Objects.requireNonNull(pageSingle);
        zo2 remoteObservable = new ro3(pageSingle, mapToPageAndCache)
                .j();

        cl1.d(remoteObservable, "service.getArticlePage(p\u2026          .toObservable()");

        // The cached source is passed first and the remote source second.
        zo2 mergedObservable = zo2.k(cachedObservable, remoteObservable);
        zo2 result = ParcelHelpers.applySchedulersSingle(mergedObservable)
                .f(new ArticlePageMapper(path));
        return result;
    }
}
