package unnamed;

import java.util.List;

/**
 * Fetches one page by path; getKeys lists the keys this source exposes.
 */
public interface PageSource2 {
    Single<PageResponse> fetchPage(String path);

    List<String> getKeys();
}
