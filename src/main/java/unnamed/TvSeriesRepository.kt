/*
 * Loads a series page through the service and maps the entity into the TvDetailsPage that the
 * shared view model shows.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.TvSeriesEntity
import dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos.TvVideoEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import io.reactivex.Single

/**
 * TV series pages: the series' seasons become the tabs, its description the expanding text.
 */
class TvSeriesRepository(private val service: TvDetailsService) : TvDetailsPageComponent {
    override fun getPage(path: String): Single<TvDetailsPage> = service.getTvSeries(path).map { it.toPage() }

    /**
     * Arguments are positional: the media's image URL becomes heading, the theme color's dark
     * variant becomes the accent, and titleLogo becomes the description. A long description wins
     * over the short one, and a season without episodes still gives an empty tab.
     */
    private fun TvSeriesEntity.toPage() = TvDetailsPage(
        id, title, (media as? MediaEntity.Image)?.imageUrl,
        themeColor?.let { ColorUtils.parseColor(it.unwrap().dark) }, titleLogo,
        longDescription ?: shortDescription, resumeWatchingProgress, playAction?.unwrap(), shareUrl,
        seasons.map { season -> TvDetailsTab(season.title, season.episodes.map(TvVideoEntity::toDomain)) }
    )
}
