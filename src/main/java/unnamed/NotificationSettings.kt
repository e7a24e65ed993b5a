package unnamed

/**
 * The user's push notification choices.
 */
data class NotificationSettings(
    @JvmField val breakingNews: Boolean,
    @JvmField val newPlayContent: Boolean
)
