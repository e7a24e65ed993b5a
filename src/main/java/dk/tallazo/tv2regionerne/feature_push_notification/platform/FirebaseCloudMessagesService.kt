/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification, and
 * forwards refreshed registration tokens to the injected PushTokenListener. The same listener
 * parses the raw data map into a typed PushNotification. The notification kind decides the channel
 * and priority, and its playSound flag picks the sound or silent variant of that channel.
 * buildNotification then loads an optional image and builds a tap intent to the main activity. It
 * finds that activity by a class name bound in Koin. onCreate registers the notification channels
 * on Android O and above, before any message is handled.
 */
package dk.tallazo.tv2regionerne.feature_push_notification.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.StringQualifier
import unnamed.AppLogger
import unnamed.BuildConfigValues
import unnamed.FeatureCheck
import unnamed.PushChannel
import unnamed.PushNotification
import unnamed.PushTokenListener
import unnamed.ThemeColors

class FirebaseCloudMessagesService : FirebaseMessagingService() {
    /**
     * Serves two roles: it parses incoming data maps into notifications and it receives new
     * tokens.
     */
    private val pushTokenListener: PushTokenListener by inject()

    // drawable resource id of the small notification icon
    private val notificationIcon = 2131231232
    /**
     * Resolved on first use from the Koin string under this qualifier. Class.forName throws
     * ClassNotFoundException if the name matches no class.
     */
    private val mainActivityClass: Class<*> by lazy {
        Class.forName(get<String>(StringQualifier("MAIN_ACTIVITY_CLASS_NAME")))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.log("new FCM message: ${remoteMessage.data}")
        val rawMessage = remoteMessage.data

        // A message the listener cannot parse (null) is dropped, so no notification is posted.
        val parsedMessage = pushTokenListener.parseNotification(rawMessage) ?: return
        AppLogger.log("push notification message after parsing: $parsedMessage")

        // The same id is used for notify and as the PendingIntent request code. Each notification
        // therefore keeps its own intent extras, where a shared request code with
        // FLAG_UPDATE_CURRENT would overwrite them.
        val id = System.currentTimeMillis().toInt()
        val notification: Notification = when (parsedMessage) {
            is PushNotification.DefaultNotification -> {
                // Default notifications have no image and no action and use default priority. The
                // two other kinds use high priority.
                val channel = if (parsedMessage.playSound) PushChannel.DEFAULT.channelId else PushChannel.DEFAULT_SILENT.channelId
                buildNotification(
                    title = parsedMessage.title,
                    description = parsedMessage.body,
                    imageUrl = null,
                    action = null,
                    playSound = parsedMessage.playSound,
                    channelId = channel,
                    priority = NotificationCompat.PRIORITY_DEFAULT,
                    id = id
                )
            }
            is PushNotification.BreakingNewsNotification -> {
                val channel = if (parsedMessage.playSound) PushChannel.BREAKING_NEWS.channelId else PushChannel.BREAKING_NEWS_SILENT.channelId
                buildNotification(
                    title = parsedMessage.title,
                    description = parsedMessage.body,
                    imageUrl = parsedMessage.imageUrl,
                    action = parsedMessage.action,
                    playSound = parsedMessage.playSound,
                    channelId = channel,
                    priority = NotificationCompat.PRIORITY_HIGH,
                    id = id
                )
            }
            is PushNotification.ActionPushNotification -> {
                val channel = if (parsedMessage.playSound) PushChannel.NEW_PLAY_CONTENT.channelId else PushChannel.NEW_PLAY_CONTENT_SILENT.channelId
                buildNotification(
                    title = parsedMessage.title,
                    description = parsedMessage.body,
                    imageUrl = parsedMessage.imageUrl,
                    action = parsedMessage.action,
                    playSound = parsedMessage.playSound,
                    channelId = channel,
                    priority = NotificationCompat.PRIORITY_HIGH,
                    id = id
                )
            }
        }
        // Posting with a new id adds a notification and does not replace an earlier one.
        NotificationManagerCompat.from(this).notify(id, notification)
    }

    override fun onNewToken(newToken: String) {
        AppLogger.log("New firebase token received")
        // The token is passed on unchanged, and only the fact of a new token is logged.
        pushTokenListener.onNewToken(newToken)
    }

    /***
     * Builds a notification, with a large icon if an image url is provided
     */
    fun buildNotification(
        title: String,
        description: String?,
        imageUrl: String?,
        action: Action?,
        playSound: Boolean,
        channelId: String,
        priority: Int,
        id: Int
    ): Notification {
        // The download starts here and runs while the intent and builder are set up. Its result is
        // collected later with a blocking get().
        val imageTarget = imageUrl?.let {
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .submit()
        }

        // The tapped notification opens the main activity with these extras: the action, which may
        // be null, plus the id, title and body.
        val intent = Intent(this, mainActivityClass).apply {
            putExtra("action", action)
            putExtra("notification_id", id)
            putExtra("notification_title", title)
            putExtra("notification_body", description)
        }
        // FLAG_IMMUTABLE is only added from API 23 (M), since that constant exists from that level
        // onward. FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            id,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(title)
            setContentText(description)
            setSmallIcon(notificationIcon)
            // The accent colour follows the theme that is active when the notification is built.
            setColor(
                if (ThemeColors.isDarkTheme())
                    ThemeColors.fallbackColor.dark
                else
                    ThemeColors.fallbackColor.light
            )
            setPriority(priority)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // get() blocks until the bitmap loads or fails. On failure the URL is logged and the
            // notification is still built, without a large icon.
            imageTarget?.let { target ->
                runCatching { setLargeIcon(target.get()) }
                    .onFailure { AppLogger.logError("#URL#${imageUrl ?: "imageUrl is null"}#URL#", it) }
            }
            // Silent notifications get no explicit sound. On O and above the channel settings
            // govern sound.
            if (playSound) setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }.build()
    }

    override fun onCreate() {
        super.onCreate()
        // on platforms below O, notification channel is not needed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // create notification channel if O or above
        PushChannel.values().filter { channel ->
            when (channel.featureCheck) {
                // A channel with no feature check is always created. The others are created only
                // when BuildConfigValues reports the matching app variant.
                null -> true
                FeatureCheck.IS_NEWS -> BuildConfigValues.isNews()
                FeatureCheck.IS_PLAY -> BuildConfigValues.isPlay()
            }
        }.map {
            NotificationChannel(it.channelId, it.channelName, it.channelDescription).apply {
                // Silent channels get their sound and vibration turned off when they are
                // constructed, before registration.
                if (it.isSilent) {
                    setSound(null, null)
                    enableVibration(false)
                }
            }
        }.let {
            NotificationManagerCompat.from(this).createNotificationChannels(it)
        }
    }
}
