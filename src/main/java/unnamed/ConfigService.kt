/*
 * Retrofit interface for the one GET request returning the config entity, wrapped in a Single that
 * emits once.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_config.data.dtos.ConfigEntity
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The path is not in the first commit's code; "config" (relative to the base URL) is this build's
 * choice.
 */
interface ConfigService {
    @GET("config")
    fun getConfig(): Single<ConfigEntity>
}
