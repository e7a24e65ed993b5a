package unnamed;

/**
 * Supplies results one page at a time for a query, as an event stream.
 */
public interface PageSource {
  EventStream<PageData> loadPage(String query, int page, int pageSize);
}
