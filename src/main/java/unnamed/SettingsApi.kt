/*
 * Declares Retrofit endpoints for reading and saving the user's My News and notification settings,
 * returned as RxJava types whose requests run when subscribed. Saving My News sends the onboarding
 * options entity and yields only completion, while saving notifications yields the settings entity
 * from the response.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsOnboardingOptionsEntity
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsSettingsEntity
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.NotificationSettingsEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsApi {
    @GET("user-settings/my-news")
    fun getMyNewsSettings(): Single<MyNewsSettingsEntity>

    @GET("my-news-onboarding")
    fun getMyNewsOnboardingOptions(): Single<MyNewsOnboardingOptionsEntity>

    @POST("user-settings/my-news")
    fun saveMyNewsSettings(
        @Body settings: MyNewsOnboardingOptionsEntity
    ): Completable

    @GET("user-settings/notifications")
    fun getNotificationSettings(): Single<NotificationSettingsEntity>

    @POST("user-settings/notifications")
    fun saveNotificationSettings(
        @Body notificationSettings: NotificationSettingsEntity
    ): Single<NotificationSettingsEntity>
}
