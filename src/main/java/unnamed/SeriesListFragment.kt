/*
 * Shows a grid of series loaded from a URL given to the screen. SeriesListFragment binds
 * VerticalMediaGridViewModel into the vertical_media_grid layout and asks it to load the
 * "page_url" argument. seriesListModule creates the service from the shared Retrofit, binds
 * MediaGridComponent to SeriesGridComponent and builds the view model. SeriesGridComponent fetches
 * the raw list and turns it into one VerticalMediaGrid, with text below the images and a 16 by 9
 * size.
 */
package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.feature_series_list.data.dtos.SkimmedSeriesEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import io.reactivex.Single
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The series list endpoint: the series at the URL of an Action.SeriesList (a JSON array).
 */
interface SeriesListService {
    @GET
    fun getSeriesList(@Url url: String): Single<List<SkimmedSeriesEntity>>
}

/**
 * Where VerticalMediaGridViewModel loads its grid from.
 */
interface MediaGridComponent {
    fun loadGrid(url: String): Single<ModuleBody.VerticalMediaGrid>
}

/**
 * The grid of the series list endpoint: one item per series (its image, 16:9, and its title under
 * it), each opening the series' TV page.
 */
class SeriesGridComponent(private val service: SeriesListService) : MediaGridComponent {
    override fun loadGrid(url: String): Single<ModuleBody.VerticalMediaGrid> =
        service.getSeriesList(url).map { series ->
            ModuleBody.VerticalMediaGrid(
                series.map {
                    // A missing image URL becomes an empty string, not null. The items keep the
                    // service's order.
                    ModuleBody.VerticalMediaGrid.VerticalMediaGridItem(
                        Media.Image(it.imageUrl.orEmpty(), null), it.title, Action.TvSeries(url = it.seriesUrl), false
                    )
                },
                TextPlacement.BELOW,
                Size(16, 9)
            )
        }
}

val seriesListModule = module {
    single { get<Retrofit>().create(SeriesListService::class.java) }
    single<MediaGridComponent> { SeriesGridComponent(get()) }
    viewModel { VerticalMediaGridViewModel(get()) }
}

/**
 * The series list screen for the "page_url" argument (opened by the router for Action.SeriesList):
 * VerticalMediaGridViewModel's grid bound by AlphabetIndexBinding (layout vertical_media_grid).
 */
class SeriesListFragment : BaseFragment<VerticalMediaGridViewModel>() {
    override val viewModel: VerticalMediaGridViewModel by viewModel()

    override fun createContentView(): View {
        // Inflated with no parent, so the root view gets no layout params from a container here.
        val binding = AlphabetIndexBinding(null, layoutInflater.inflate(R.layout.vertical_media_grid, null, false))
        binding.setViewModel(viewModel)
        // A missing argument loads an empty URL.
        viewModel.loadMedia(arguments?.getString("page_url").orEmpty())
        return binding.root
    }
}
