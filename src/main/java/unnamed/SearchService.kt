package unnamed

import com.squareup.moshi.JsonAdapter
import dk.tallazo.tv2regionerne.feature_search_shared.data.dtos.SearchResultsDto
import dk.tallazo.tv2regionerne.feature_search_shared.data.storage.SearchStorage
import io.reactivex.Single
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The search endpoint: the hits for a query (GET search/<query>, the URL the search logs).
 */
interface SearchService {
    @GET("search/{query}")
    fun search(@Path("query") query: String): Single<SearchResultsDto>
}

/**
 * The search component of the search screen: a query's hits in domain form; its keys are the
 * previous searches the storage holds.
 */
class SearchComponent(private val service: SearchService, private val storage: SearchStorage) : PageSource2 {
    override fun fetchPage(path: String): Single<SearchResponse> =
        service.search(path).map { dto -> SearchResponse(dto.results.mapNotNull { it.toDomain() }) }

    override fun getKeys(): List<String> = storage.loadPreviousSearches().queries
}

/**
 * The search feature: its result adapter factory for the app's Moshi, the search view model and
 * the search entry's (history) view model.
 */
val searchModule = module {
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_SEARCH_RESULT_ADAPTER)) {
        // The result is cast, so a definition that yields anything other than a
        // JsonAdapter.Factory fails here with a ClassCastException.
        SearchModuleDefinition.instance.invoke(this, it) as JsonAdapter.Factory
    }
    viewModel { SearchViewModel2(get()) }
    viewModel { HistoryViewModel(SearchStorage(androidContext(), get())) }
}

const val QUALIFIER_SEARCH_RESULT_ADAPTER = "SEARCH_RESULT_ADAPTER"
