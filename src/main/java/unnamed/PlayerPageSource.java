/*
 * The Single emits the page's ArticleItemData once or fails.
 */
package unnamed;

import io.reactivex.Single;

/**
 * The player page of a URL, as the player screen shows it.
 */
public interface PlayerPageSource {
    Single<ArticleItemData> fetchPlayerPage(String url);
}
