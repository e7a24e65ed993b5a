/*
 * Adds the MY_NEWS widget through WidgetRegistry only when the onboarding setting is enabled, and
 * does nothing otherwise.
 */
package unnamed

import dk.tallazo.tv2regionerne.MobileApp
import dk.tallazo.tv2regionerne.feature_widgets.WidgetType

internal suspend fun MobileApp.subscribeToOnboardingUpdates() {
    if (WidgetRegistry.isSettingEnabled(this, OnboardingSettings::class.java)) {
        WidgetRegistry.addWidget(appContext, WidgetType.MY_NEWS)
    }
}
