/*
 * A Retrofit interface in which @Url makes the given path the request URL, resolved against the
 * base URL. width and mediaHeight are appended as query parameters. The page arrives as a one-shot
 * RxJava Single.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_article.data.dtos.ArticlePageDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * An article page by its path (an Article action's url), sized for the screen: its width in dp
 * and twice the article media height in dp. The two query names are not in the code; chosen here.
 */
interface ArticleService {
    @GET
    fun getArticlePage(
        @Url path: String,
        @Query("width") width: Int,
        @Query("mediaHeight") mediaHeight: Int
    ): Single<ArticlePageDto>
}
