/*
 * Connects widget features to Koin and Glance. isSettingEnabled fetches the settings object Koin
 * holds for the given class and reports whether its onboarding is completed. addWidget asks
 * Glance's widget manager to pin the receiver that matches a widget type.
 */
package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import dk.tallazo.tv2regionerne.feature_widgets.LatestNewsWidgetReceiver
import dk.tallazo.tv2regionerne.feature_widgets.MyNewsWidgetReceiver
import dk.tallazo.tv2regionerne.feature_widgets.WidgetType
import org.koin.core.context.GlobalContext

/** The onboarding flags kept on the device ("My news" chosen or dismissed). */
typealias OnboardingSettings = SettingsRepository

/**
 * The app's side of adding its home-screen widgets: whether the setting a widget waits for is on,
 * and asking the launcher to pin a widget of a kind (the launcher may refuse or not support it).
 */
object WidgetRegistry {
    /** The setting is on once its onboarding is completed (the user saved "My news"). */
    fun isSettingEnabled(context: Context, setting: Class<out OnboardingSettings>): Boolean =
        (GlobalContext.get().get<Any>(setting.kotlin) as OnboardingSettings).isOnboardingCompleted()

    /**
     * Returns the pin request's Boolean result. The when is an exhaustive expression over
     * WidgetType, so every new type needs a receiver here before the code compiles.
     */
    suspend fun addWidget(context: Context, type: WidgetType): Boolean =
        GlanceAppWidgetManager(context).requestPinGlanceAppWidget(
            when (type) {
                WidgetType.LATEST_NEWS -> LatestNewsWidgetReceiver::class.java
                WidgetType.MY_NEWS -> MyNewsWidgetReceiver::class.java
            }
        )
}
