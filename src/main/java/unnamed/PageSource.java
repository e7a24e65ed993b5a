package unnamed;

import io.reactivex.Observable;

/**
 * Supplies an article page for a path, sized for the screen, as an event stream.
 */
public interface PageSource {
  Observable<ArticlePage> loadPage(String path, int width, int mediaHeight);
}
