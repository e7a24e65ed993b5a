/*
 * Domain model of an article page, built from data classes so pages compare and hash by content
 * and copy() gives altered versions. ArticlePageCacher builds them from the fetched payload.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.SectionList
import java.util.Date

/**
 * One article page as the article screen shows it: the article and the related sections, if any.
 */
data class ArticlePage(val article: Article, val related: SectionList?) {

    /**
     * The article; kicker is the payload's "trumpet", shown before the headline.
     */
    data class Article(
        val id: String,
        val shareUrl: String?,
        val media: List<Media>,
        val tags: List<Tag>,
        val kicker: String?,
        val headline: String,
        val summary: String?,
        val partnership: Partnership?,
        val authors: List<Author>,
        val publishedAt: Date,
        val contents: List<ArticleContent>,
        /** The breaking-news badge; the API's article has no such field, so it stays null. */
        val badge: String? = null
    )

    /**
     * An article's partnership, with its text and an optional logo. ArticlePageCacher creates one
     * only when the payload has a partnership.
     */
    data class Partnership(val text: String, val logoUrl: String?)
}
