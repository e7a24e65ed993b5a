package unnamed;

/**
 * The link row under a player page's title: the series it belongs to.
 */
public final class ArticleLink {
    public final String label;
    public final String subtitle;
    public final String url;

    public ArticleLink(String label, String subtitle, String url) {
        this.label = label;
        this.subtitle = subtitle;
        this.url = url;
    }
}
