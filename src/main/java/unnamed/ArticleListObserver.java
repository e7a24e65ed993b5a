/*
 * Single-argument callback that installs a new list in an ArticleViewModel.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;

import java.util.List;

public final class ArticleListObserver extends Lambda implements ContextFactory {
    public final ArticleViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here, before the model changes.
        Intrinsics.checkNotNullParameter(list, "list");
        this.viewModel.items.set(list);
        // Runs after the set, so the model reacts to the list just stored.
        this.viewModel.onItemsChanged();
        return Unit.INSTANCE;
    }

    public ArticleListObserver(ArticleViewModel articleViewModel) {
        super(1);
        this.viewModel = articleViewModel;
    }
}
