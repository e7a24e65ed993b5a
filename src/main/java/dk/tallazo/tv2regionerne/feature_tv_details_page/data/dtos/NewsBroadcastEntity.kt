/*
 * Holds one news broadcast details payload: id, title and pages are required, and every other
 * field may be null.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonClass

/**
 * pages holds the broadcast's tabs, each with its own title and video list.
 */
@JsonClass(generateAdapter = true)
data class NewsBroadcastEntity(
    val id:                  String,
    val title:               String,
    val subtitle:            String?,
    val titleLogo:           String?,
    val pages:               List<NewsBroadcastTabEntity>,
    val media:               MediaEntity?,
    val themeColor:          ColorEntity?,
    val shareUrl:            String?,
    val playAction:          ActionEntity?,
    val resumeWatchingProgress: Float?,
)
