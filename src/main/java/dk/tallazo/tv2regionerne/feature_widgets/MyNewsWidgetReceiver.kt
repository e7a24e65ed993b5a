/*
 * Receiver for the my-news widget that fills in the base class's widget, work name and type, and
 * logs an analytics event when enabled.
 */
package dk.tallazo.tv2regionerne.feature_widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import unnamed.MyNewsWidget

class MyNewsWidgetReceiver : NewsWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MyNewsWidget()
    override val workName: String = "MY_NEWS_WORK"
    /**
     * Passed to the worker as input, which then fetches my-news articles and tolerates a failed
     * fetch.
     */
    override val widgetType: WidgetType = WidgetType.MY_NEWS

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AnalyticsRepository.logEvent(AnalyticsRepository.AnalyticsEvent.MyNewsWidgetEnabled)
    }
}
