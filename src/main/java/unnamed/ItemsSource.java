package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Supplies news items as two lists and a set.
 */
public interface ItemsSource {

    List<NewsItem> getAllItems();

    Set<NewsItem> getItemSet();

    List<NewsItem> getItems();
}
