package unnamed

import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsOnboardingOptionsEntity
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsSettingsEntity
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.NotificationSettingsEntity
import unnamed.Body
import retrofit2.http.GET

/**
 * Calls return Rx types, so nothing is sent until the caller subscribes.
 */
interface SettingsApi {
    @GET("user-settings/my-news")
    fun getMyNewsSettings(): Single<MyNewsSettingsEntity>

    @GET("my-news-onboarding")
    fun getMyNewsOnboardingOptions(): Single<MyNewsOnboardingOptionsEntity>

    @HttpWrite("user-settings/my-news")
    fun saveMyNewsSettings(
        @Body settings: MyNewsOnboardingOptionsEntity
    ): Completable

    @GET("user-settings/notifications")
    fun getNotificationSettings(): Single<NotificationSettingsEntity>

    /**
     * Unlike saving my-news settings, this write returns the stored settings.
     */
    @HttpWrite("user-settings/notifications")
    fun saveNotificationSettings(
        @Body notificationSettings: NotificationSettingsEntity
    ): Single<NotificationSettingsEntity>
}
