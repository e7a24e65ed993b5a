/*
 * Picks which widget a receiver and the refresh worker serve.
 */
package dk.tallazo.tv2regionerne.feature_widgets

enum class WidgetType {
    LATEST_NEWS,
    MY_NEWS
}
