/*
 * Builds, on first use, the Moshi factory that chooses an ActionEntity subtype from the type
 * string in the JSON object, for example modulePage or article. An object whose type matches none
 * of the listed labels is logged by JsonFallbackAdapter and becomes ActionEntity.Unknown, so the
 * parse does not fail.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity

val actionAdapterFactory: JsonAdapter.Factory by lazy {
    // Each label must equal the type value exactly. A new action kind is decoded only if it has
    // both a subtype class and its own withSubtype line here.
    PolymorphicJsonAdapterFactory.of(ActionEntity::class.java, "type")
        .withSubtype(ActionEntity.ModulePageEntity::class.java, "modulePage")
        .withSubtype(ActionEntity.ArticleEntity::class.java, "article")
        .withSubtype(ActionEntity.InfoEntity::class.java, "info")
        .withSubtype(ActionEntity.WebViewEntity::class.java, "webView")
        .withSubtype(ActionEntity.TvSeries::class.java, "tvSeriesDetails")
        .withSubtype(ActionEntity.NewsBroadcast::class.java, "newsBroadcast")
        .withSubtype(ActionEntity.PlayVideo::class.java, "playVideo")
        .withSubtype(ActionEntity.PlayerPage::class.java, "playerPage")
        .withSubtype(ActionEntity.Onboarding::class.java, "onboarding")
        .withSubtype(ActionEntity.Document::class.java, "document")
        .withSubtype(ActionEntity.SeriesListEntity::class.java, "seriesList")
        .withSubtype(ActionEntity.AppLink::class.java, "appLink")

        .withFallbackJsonAdapter(JsonFallbackAdapter(ActionEntity.Unknown))
}
