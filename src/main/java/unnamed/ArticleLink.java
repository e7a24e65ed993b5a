/*
 * Plain immutable value: label, subtitle, url and action are final and assigned once in the
 * constructor, with no null checks.
 */
package unnamed;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

/**
 * The link row under a player page's title: the series it belongs to.
 */
public final class ArticleLink {
    public final String label;
    public final String subtitle;
    public final String url;
    /** What a tap on the link opens: the series' page. */
    public final Action action;

    public ArticleLink(String label, String subtitle, String url, Action action) {
        this.label = label;
        this.subtitle = subtitle;
        this.url = url;
        this.action = action;
    }
}
