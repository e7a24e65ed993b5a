/*
 * TV series screen on ImmersiveFragment whose view model is the Koin definition named TV_SERIES,
 * so it loads pages through TvSeriesRepository.
 */
package unnamed

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/** A TV series' details page (Action.TvSeries, argument page_path). */
class TvSeriesFragment : ImmersiveFragment() {
    override val viewModel: TvDetailsViewModel by viewModel(named(TV_SERIES))
}
