/*
 * Receiver for the latest-news widget that fills in the base class's widget, work name and type,
 * and logs an analytics event when enabled.
 */
package dk.tallazo.tv2regionerne.feature_widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import unnamed.LatestNewsWidget

class LatestNewsWidgetReceiver : NewsWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = LatestNewsWidget()
    /**
     * Unique work name, distinct from the other receiver's, so disabling one widget kind cancels
     * only its own refresh.
     */
    override val workName: String = "LATEST_NEWS_WORK"
    override val widgetType: WidgetType = WidgetType.LATEST_NEWS

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AnalyticsRepository.logEvent(AnalyticsRepository.AnalyticsEvent.LatestNewsWidgetEnabled)
    }
}
