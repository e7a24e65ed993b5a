/*
 * Forwards each event to AnalyticsRepository.logEvent unchanged; track never reads kind.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository

/**
 * Hands a screen's analytics events to AnalyticsRepository. The kind tells the callers apart (the
 * article page is 1); every kind logs the event as it is.
 */
class AnalyticsTracker(val kind: Int) {
    fun track(event: AnalyticsRepository.AnalyticsEvent) = AnalyticsRepository.logEvent(event)
}
