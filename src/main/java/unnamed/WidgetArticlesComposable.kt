/*
 * Renders an articles widget from the Glance preferences state. It reads a JSON string, parses it
 * with the storage adapter and converts it to domain articles. If nothing parses, it shows an
 * action whose icon depends on the widget size, along with an empty message; otherwise it shows
 * the article list.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

abstract class WidgetArticlesComposable : ArticlesWidget() {
    /**
     * Choosing the preferences definition is what lets currentState be read as MutablePreferences
     * below.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    @Composable
    override fun Content() {
        val prefs = currentState<MutablePreferences>()
        val json = prefs[WidgetArticlesStorage.ARTICLES_KEY]
        // The result is null when the key is missing or when fromJson returns null.
        val widgetArticles = json?.let { WidgetArticlesStorage.adapter.fromJson(it) }?.toDomain()

        if (widgetArticles == null) {
            ArticleAction(
                iconRes = if (LocalSize.current == ArticlesWidget.SMALL_SIZE) WidgetIcons.compact() else WidgetIcons.regular(GlanceModifier),
                title = Texts.combine(emptyMessage(), TextDefaults.secondary()),
            )
        } else {
            ArticlesContent(
                emptyTitle = Texts.fromResource(2131952059),
                articles = widgetArticles,
            )
        }
    }
}
