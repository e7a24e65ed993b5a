/*
 * Immersive details screen whose TvDetailsViewModel comes from Koin under the NEWS_BROADCAST
 * qualifier.
 */
package unnamed

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/** A news broadcast's details page (Action.NewsBroadcast, argument page_path). */
class NewsBroadcastFragment : ImmersiveFragment() {
    override val viewModel: TvDetailsViewModel by viewModel(named(NEWS_BROADCAST))
}
