/*
 * Moshi-serializable form of NotificationSettings, whose two flags may be null in JSON.
 * toNotificationSettings turns any null into false, so an absent flag reads as off.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonClass
import unnamed.NotificationSettings

@JsonClass(generateAdapter = true)
data class NotificationSettingsEntity(
    val breakingNews: Boolean?,
    val newPlayContent: Boolean?
) {
    constructor(notificationSettings: NotificationSettings) : this(
        notificationSettings.breakingNews,
        notificationSettings.newPlayContent
    )

    fun toNotificationSettings() = NotificationSettings(
        breakingNews ?: false,
        newPlayContent ?: false
    )
}
