package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import java.time.LocalDateTime

/**
 * One video of a TV details page tab (an episode of a season, or a news broadcast's video).
 */
data class TvVideo(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val date: LocalDateTime?,
    @JvmField val videoUrl: String,
    @JvmField val imageUrl: String,
    @JvmField val duration: Duration?,
    @JvmField val description: String?,
    @JvmField val progress: Float?,
    @JvmField val action: Action?,
)
