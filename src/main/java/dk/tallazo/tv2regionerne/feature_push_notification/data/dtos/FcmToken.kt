/*
 * Holds the push token and build type sent for this device, with platform defaulting to "android".
 */
package dk.tallazo.tv2regionerne.feature_push_notification.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmToken(
        val fcmToken: String,
        val platform: String = "android",
        val buildType: String
)
