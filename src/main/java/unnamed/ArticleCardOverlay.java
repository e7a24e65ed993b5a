/*
 * Glance column content for an article card, written as a lambda of three arguments: the column
 * scope, the composer and the changed flags. It checks that the scope is not null, ignores the
 * flags, and emits one Text with the article's title in the card title style, limited to 3 lines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.text.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An article card's text over its image (ArticleCard's column content): the article's title.
 */
public final class ArticleCardOverlay extends Lambda implements Function3 {
    public final WidgetArticle article;

    public ArticleCardOverlay(WidgetArticle article) {
        super(3);
        this.article = article;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope column = (ColumnScope) obj;
        Composer it = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        TextKt.Text(this.article.title, GlanceModifier.Companion, TextDefaults.INSTANCE.cardTitle(), 3, it, 0, 0);
        return Unit.INSTANCE;
    }
}
