/*
 * An RxJava Function used as a map step. apply converts the payload field by field into an
 * ArticlePage, including the related sections when present. It stores the page under path in the
 * repository's articleCache before returning it, so the cache already holds the page when the
 * stream emits.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_article.data.dtos.ArticlePageDto
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.unwrapOrPlaceholder
import io.reactivex.functions.Function

/**
 * Maps a fetched page to the domain and keeps it in the repository's cache under its path.
 */
class ArticlePageCacher(
    private val repository: ArticlePageRepository,
    private val path: String
) : Function<ArticlePageDto, ArticlePage> {
    override fun apply(dto: ArticlePageDto): ArticlePage {
        val article = dto.article
        val page = ArticlePage(
            ArticlePage.Article(
                id = article.id,
                shareUrl = article.shareUrl,
                media = article.media.map { it.unwrapOrPlaceholder() },
                tags = article.tags.map { it.unwrap() },
                kicker = article.trumpet,
                headline = article.headline,
                summary = article.summary,
                partnership = article.partnership?.let { ArticlePage.Partnership(it.text, it.logoUrl) },
                authors = article.authors.map { Author(it.imageUrl, it.name, it.title) },
                publishedAt = article.publishedAt,
                contents = article.contents.map { it.toContent() }
            ),
            dto.related?.unwrap()
        )
        // Written on every apply, so a later fetch of the same path replaces the earlier page.
        repository.articleCache[path] = page
        return page
    }
}
