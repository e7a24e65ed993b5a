/*
 * Holds a navigation tab as it arrives in JSON and turns it into the domain NavigationTab. On the
 * way it maps the free-text type and theme strings onto enum values and fills in defaults for the
 * optional fields.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.config

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab
import dk.tallazo.tv2regionerne.shared_entities.domain.config.TabIcon
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationTabEntity(
    val id: String,
    val title: String,
    val icon: TabIconEntity,
    val theme: String?,
    val url: String,
    val type: String,
    val isSearchPage: Boolean?
) {
    /**
     * Matching is exact, so a differently cased value such as "ModulePage" maps to UNKNOWN rather
     * than throwing.
     */
    private fun unwrapType(): NavigationTab.Type {
        return when (type) {
            "modulePage" -> NavigationTab.Type.MODULE_PAGE
            "web" -> NavigationTab.Type.WEB
            else -> NavigationTab.Type.UNKNOWN
        }
    }

    /**
     * A null or unrecognised theme becomes DEFERRED, a null isSearchPage becomes false, and the
     * icon is converted through TabIconEntity.unwrap.
     */
    fun unwrap(): NavigationTab {
        return NavigationTab(
            id = id,
            title = title,
            icon = icon.unwrap(),
            url = url,
            type = unwrapType(),
            theme = when (theme) {
                "light" -> Theme.LIGHT
                "dark" -> Theme.DARK
                else -> Theme.DEFERRED
            },
            isSearchPage = isSearchPage ?: false,
        )
    }
}
