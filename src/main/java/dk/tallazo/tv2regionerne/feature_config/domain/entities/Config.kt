/*
 * Holds the app configuration read from JSON; only privacyPolicy may be null or absent.
 */
package dk.tallazo.tv2regionerne.feature_config.domain.entities

import com.squareup.moshi.JsonClass
import unnamed.Navigation

@JsonClass(generateAdapter = true)
data class Config(
    val navigation: Navigation,
    val anonymousUserId: String,
    val privacyPolicy: String?,
    val useImmersiveHeader: Boolean
)
