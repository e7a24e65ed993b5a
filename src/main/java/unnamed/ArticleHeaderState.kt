/*
 * A function object run with the context of the tapped toolbar. invoke returns at once when the
 * article has no share URL. Otherwise it first logs an article share with the headline, then
 * dispatches a Share action carrying the URL. The context is passed in but not read.
 */
package unnamed

import android.content.Context
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * The article header's context action: shares the article's link (an Action.Share on the
 * navigation bus) and logs the share; an article without a link shares nothing.
 */
class ArticleHeaderState(private val article: ArticlePage.Article) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val url = article.shareUrl ?: return
        AnalyticsRepository.logEvent(
            AnalyticsRepository.AnalyticsEvent.Share(AnalyticsRepository.AnalyticsEvent.Share.ResourceType.ARTICLE, article.headline)
        )
        dispatchAction(Action.Share(url))
    }
}
