package dk.tallazo.tv2regionerne.feature_widgets.data.components

import org.koin.core.context.GlobalContext
import unnamed.ArticleRepository

// Resolves the repository from the global Koin context
object ArticleRepositoryProvider : () -> ArticleRepository {
    /**
     * Resolved on each call from the global Koin context, which must already be started.
     */
    override fun invoke(): ArticleRepository {
        return GlobalContext.get().get<ArticleRepository>()
    }
}
