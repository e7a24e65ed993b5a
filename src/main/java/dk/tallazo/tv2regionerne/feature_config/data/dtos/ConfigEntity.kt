package dk.tallazo.tv2regionerne.feature_config.data.dtos

import com.squareup.moshi.JsonClass

/**
 * Parsed by the hand-written adapter that follows, which keeps this field set in sync.
 */
@JsonClass(generateAdapter = true)
data class ConfigEntity(
    val navigation: NavigationEntity,
    val anonymousUserId: String,
    val privacyPolicy: String?,
    val useImmersiveHeader: Boolean?,
)
