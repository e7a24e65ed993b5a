package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel

/**
 * Supplies the factory for [ArticleViewModel] within the given scope.
 */
class ViewModelFactoryProvider(
    private val ownerProvider: () -> Any,
    private val scope: OwnerScope
) : () -> Any {
    /**
     * The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException when the
     * factory is requested.
     */
    override fun invoke(): Any = createViewModel(
        ownerProvider() as ViewModelStoreOwner,
        ArticleViewModel::class,
        null,
        null,
        scope
    )
}
