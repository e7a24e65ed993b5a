/*
 * Retrofit interface for the two page types; each method returns a Single that performs its GET
 * when subscribed and emits the parsed entity.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.NewsBroadcastEntity
import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.TvSeriesEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The TV details pages by their URL (absolute or relative to the base URL).
 */
interface TvDetailsService {
    @GET
    fun getTvSeries(@Url path: String): Single<TvSeriesEntity>

    @GET
    fun getNewsBroadcast(@Url path: String): Single<NewsBroadcastEntity>
}
