/*
 * Wraps the list of widget articles from the JSON response and maps it to the domain
 * WidgetArticles. Each DTO's tag and action are converted with unwrap, and a null tag stays null.
 */
package dk.tallazo.tv2regionerne.feature_widgets.data.dtos

import com.squareup.moshi.JsonClass
import unnamed.WidgetArticle
import unnamed.WidgetArticles

@JsonClass(generateAdapter = true)
data class WidgetArticlesDto(
    val data: List<WidgetArticleDto>
) {
    fun toDomain(): WidgetArticles =
        WidgetArticles(
            data.map {
                WidgetArticle(
                    id = it.id,
                    imageUrl = it.imageUrl,
                    tag = it.tag?.unwrap(),
                    title = it.title,
                    action = it.action.unwrap()
                )
            }
        )
}
