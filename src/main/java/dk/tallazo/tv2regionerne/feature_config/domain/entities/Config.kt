package dk.tallazo.tv2regionerne.feature_config.domain.entities

import unnamed.JsonClassAnnotation
import unnamed.Navigation

/**
 * Only privacyPolicy may be null or absent; the other three must appear with non-null values.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Config(
    val navigation: Navigation,
    val anonymousUserId: String,
    val privacyPolicy: String?,
    val useImmersiveHeader: Boolean
)
