/*
 * Retrofit builds the implementation. registerToken POSTs the token object as the request body,
 * serialised by the configured converter, and the Completable completes on a successful answer and
 * errors otherwise. PushTokenListener receives each incoming data map and each new token.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_push_notification.data.dtos.FcmToken
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The push endpoint on the app's API: registers the device's Firebase token (path chosen here,
 * the code doesn't give it).
 */
interface PushService {
    @POST("push/token")
    fun registerToken(@Body token: FcmToken): Completable
}

/**
 * What the messaging service hands its messages and new tokens to (PushNotificationHandler).
 */
interface PushTokenListener {
    /** The message's data map as a notification to show, or null when it can't be shown. */
    fun parseNotification(map: Map<String, String>): PushNotification?

    fun onNewToken(token: String)
}
