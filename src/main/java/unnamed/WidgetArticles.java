/*
 * Wraps a list of widget articles with value semantics: equals and hashCode both go through the
 * list alone, and toString prints the list inside WidgetArticles(...).
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetArticles {
    public final List<WidgetArticle> articles;

    public WidgetArticles(List<WidgetArticle> list) {
        this.articles = list;
    }

    @Override
    public final String toString() {
        return "WidgetArticles(articles=" + this.articles + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetArticles)) {
            return false;
        }
        return Intrinsics.areEqual(this.articles, ((WidgetArticles) other).articles);
    }

    @Override
    public final int hashCode() {
        return this.articles.hashCode();
    }
}
