/*
 * Each constant fixes a channel's id, its visible name, the importance it is created with and
 * whether it is silent. The channels come in pairs with and without sound because, once a channel
 * exists, Android leaves its sound to the user. A message that must not ring therefore goes to the
 * silent twin.
 */
package unnamed

import android.app.NotificationManager

/**
 * The notification channels the messaging service creates; a channel with a feature check exists
 * only in the flavour it names. channelDescription is the importance the service creates the
 * channel with.
 */
enum class PushChannel(
    val channelId: String,
    val channelName: String,
    val channelDescription: Int,
    val isSilent: Boolean,
    val featureCheck: FeatureCheck?
) {
    /**
     * The default channels have no feature check, so every flavour gets them.
     */
    DEFAULT("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT, false, null),
    DEFAULT_SILENT("default_silent", "Notifications without sound", NotificationManager.IMPORTANCE_DEFAULT, true, null),
    /**
     * Breaking news and new content use IMPORTANCE_HIGH, so Android may show them as heads-up
     * notifications; the default channels don't get that.
     */
    BREAKING_NEWS("breaking_news", "Breaking news", NotificationManager.IMPORTANCE_HIGH, false, FeatureCheck.IS_NEWS),
    BREAKING_NEWS_SILENT("breaking_news_silent", "Breaking news without sound", NotificationManager.IMPORTANCE_HIGH, true, FeatureCheck.IS_NEWS),
    NEW_PLAY_CONTENT("new_play_content", "New content", NotificationManager.IMPORTANCE_HIGH, false, FeatureCheck.IS_PLAY),
    NEW_PLAY_CONTENT_SILENT("new_play_content_silent", "New content without sound", NotificationManager.IMPORTANCE_HIGH, true, FeatureCheck.IS_PLAY)
}

/** The flavour a channel belongs to (BuildConfigValues.isNews / isPlay). */
enum class FeatureCheck { IS_NEWS, IS_PLAY }
