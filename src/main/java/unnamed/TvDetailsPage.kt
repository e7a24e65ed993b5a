/*
 * Plain page model for the TV details screen: a page holds titled tabs of TvVideo. The interface
 * below is what each repository implements to load one page by its path.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import io.reactivex.Single

/**
 * What the TV details screen shows: a TV series or a news broadcast. [description] is the title
 * logo's URL (shown in place of the title when present), [summary] the expanding text, [kicker]
 * the play action (with one, the play button shows), [progress] the resume-watching progress.
 */
class TvDetailsPage(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val heading: String?,
    @JvmField val accentColor: Int?,
    @JvmField val description: String?,
    @JvmField val summary: String?,
    @JvmField val progress: Float?,
    @JvmField val kicker: Action?,
    @JvmField val shareUrl: String?,
    @JvmField val tabs: List<TvDetailsTab>,
)

/**
 * A tab of the TV details screen: a season with its episodes, or a news broadcast's page.
 */
data class TvDetailsTab(@JvmField val title: String, @JvmField val videos: List<TvVideo>)

/**
 * The TV details screen's page by its path (the url of a TvSeries or NewsBroadcast action).
 */
interface TvDetailsPageComponent {
    /**
     * The Single emits one page or an error; TvSeriesRepository builds it on a Retrofit interface
     * call, which runs only when subscribed.
     */
    fun getPage(path: String): Single<TvDetailsPage>
}
