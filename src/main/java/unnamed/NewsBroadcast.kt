/*
 * A broadcast's full data, reduced by toPage to the TvDetailsPage the details screen shows.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.SectionList

/**
 * A news broadcast as BroadcastMapper builds it from NewsBroadcastEntity.
 */
data class NewsBroadcast(
    val id: String,
    val title: String,
    val titleLogo: String?,
    val subtitle: String?,
    val description: String?,
    val tabs: List<TvDetailsTab>,
    val imageUrl: String?,
    val themeColor: Int?,
    val shareUrl: String?,
    val playAction: Action?,
    val resumeWatchingProgress: Float?,
    val suggestedContent: SectionList?,
) {
    /**
     * The page gets description when present and subtitle otherwise, e.g. a null description with
     * subtitle "Evening edition" gives "Evening edition"; suggestedContent is not carried over.
     */
    fun toPage() = TvDetailsPage(
        id, title, imageUrl, themeColor, titleLogo, description ?: subtitle, resumeWatchingProgress,
        playAction, shareUrl, tabs
    )
}
