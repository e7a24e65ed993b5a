/*
 * Builds, once and on first use, the Moshi factory that reads ArticleContentDto by its "type"
 * field and picks the matching subtype.
 */
package dk.tallazo.tv2regionerne.feature_article.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.feature_article.data.dtos.ArticleContentDto
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.JsonFallbackAdapter

/**
 * The article's body blocks by their "type" label (the labels are not in the code; chosen here).
 * A block of another type becomes UnknownDto, so it doesn't fail the article.
 */
val articleContentAdapterFactory: JsonAdapter.Factory by lazy {
    // Labels are matched exactly and are case-sensitive, so adding a block type needs both a
    // subtype here and the same label sent by the API.
    PolymorphicJsonAdapterFactory.of(ArticleContentDto::class.java, "type")
        .withSubtype(ArticleContentDto.PlainTextDto::class.java, "plainText")
        .withSubtype(ArticleContentDto.HtmlTextDto::class.java, "htmlText")
        .withSubtype(ArticleContentDto.ReadMoreDto::class.java, "readMore")
        .withSubtype(ArticleContentDto.QuoteDto::class.java, "quote")
        .withSubtype(ArticleContentDto.MediaContentDto::class.java, "media")
        .withSubtype(ArticleContentDto.CorrectionDto::class.java, "correction")
        .withSubtype(ArticleContentDto.WebViewHtmlDto::class.java, "webViewHtml")
        .withSubtype(ArticleContentDto.WebViewUrlDto::class.java, "webViewUrl")
        .withSubtype(ArticleContentDto.TextBoxDto::class.java, "textBox")
        .withSubtype(ArticleContentDto.SeriesDto::class.java, "series")
        .withSubtype(ArticleContentDto.ThemeDto::class.java, "theme")
        .withSubtype(ArticleContentDto.DocumentDto::class.java, "document")
        .withSubtype(ArticleContentDto.TableContentDto::class.java, "table")
        .withFallbackJsonAdapter(JsonFallbackAdapter(ArticleContentDto.UnknownDto))
}
