/*
 * Builds, once and on first use, the Moshi factory that picks a SearchResultDto subclass from each
 * object's "type" value.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.feature_search_shared.data.dtos.SearchResultDto

/**
 * The search hits' kinds by their "type" label; an unknown kind reads as SearchResultDto.Empty.
 */
object SearchResultAdapters {
    @JvmField
    val searchResultAdapterFactory: Lazy<JsonAdapter.Factory> = lazy {
        PolymorphicJsonAdapterFactory.of(SearchResultDto::class.java, "type")
            .withSubtype(SearchResultDto.NewsBroadcast::class.java, "newsBroadcast")
            .withSubtype(SearchResultDto.Series::class.java, "series")
            .withSubtype(SearchResultDto.Episode::class.java, "episode")
            .withDefaultValue(SearchResultDto.Empty)
    }
}
