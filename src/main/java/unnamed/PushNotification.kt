/*
 * Sealed, so a when over a notification covers every type without an else branch. Every type
 * carries a title, an optional body and a sound flag; the two types with actions also carry an
 * optional image and the Action a tap performs.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * A push message as PushNotificationHandler parses it, by its "type": default, breakingNews or
 * newContent. The messaging service shows each on its own channel.
 */
sealed class PushNotification {
    data class DefaultNotification(val title: String, val body: String?, val playSound: Boolean) : PushNotification()

    data class BreakingNewsNotification(val title: String, val body: String?, val playSound: Boolean, val imageUrl: String?, val action: Action) :
        PushNotification()

    data class ActionPushNotification(val title: String, val body: String?, val playSound: Boolean, val imageUrl: String?, val action: Action) :
        PushNotification()
}
