/*
 * Supplies, as a no-argument function, a Koin factory that creates ArticleViewModel from the given
 * scope.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope

/**
 * Supplies the factory for [ArticleViewModel] within the given scope.
 */
class ViewModelFactoryProvider(
    private val ownerProvider: () -> Any,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast result is discarded; it only makes the call throw when the owner is not a
        // ViewModelStoreOwner.
        ownerProvider() as ViewModelStoreOwner
        return KoinViewModelFactory(ArticleViewModel::class, scope, null, null)
    }
}
