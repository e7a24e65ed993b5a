/*
 * Retrofit fetch of one module page: @Url takes the whole string as the request URL, and the
 * Single emits the parsed entity or an error.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_module_page.data.dtos.ModulePageEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * A module page by its URL: a tab's url, a ModulePage action's url or a next-page URL, absolute
 * or relative to the base URL.
 */
interface ModulePageService {
    @GET
    fun getModulePage(@Url path: String): Single<ModulePageEntity>
}
