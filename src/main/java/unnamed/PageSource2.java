package unnamed;

import io.reactivex.Single;

import java.util.List;

/**
 * Fetches one page by path (the search: a query's hits); getKeys lists the keys this source exposes.
 */
public interface PageSource2 {
    Single<SearchResponse> fetchPage(String path);

    List<String> getKeys();
}
