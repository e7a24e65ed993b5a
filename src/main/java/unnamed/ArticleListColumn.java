/*
 * A Glance column body written as a three-argument function of the column scope, the Composer and
 * change flags. invoke draws the section title, then a spacer and a card for each article, handing
 * every card the same action provider. The title and articles are kept as fields so the Column
 * call can run the body during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ArticleListSection's column content: the title, then one card per article with a gap between
 * them.
 */
public final class ArticleListColumn extends Lambda implements Function3 {
    public final String title;
    public final int changed;
    public final List<WidgetArticle> articles;
    public final Function1 actionProvider;

    public ArticleListColumn(String title, int changed, List<WidgetArticle> articles, Function1 actionProvider) {
        super(3);
        this.title = title;
        this.changed = changed;
        this.articles = articles;
        this.actionProvider = actionProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope column = (ColumnScope) obj;
        Composer it = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        // The title uses the section-title style and is limited to one line.
        TextKt.Text(this.title, GlanceModifier.Companion, TextDefaults.INSTANCE.sectionTitle(), 1, it, 0, 0);
        for (WidgetArticle article : this.articles) {
            // The spacer comes before each card, so there is also a gap between the title and the
            // first card; an empty list draws only the title.
            SpacerKt.Spacer(SizeModifiersKt.height(GlanceModifier.Companion, R.dimen.widget_card_gap), it, 0, 0);
            // Each card fills the column's width at the fixed card height.
            ArticleComposablesKt.ArticleCard(article, SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion),
                    SizeModifiersKt.height(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), R.dimen.widget_card_height),
                    false, this.actionProvider, it, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
