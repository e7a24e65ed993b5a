/*
 * Describes one navigation tab, read from JSON by Moshi through a generated adapter, with its tab
 * type and two partial hash codes.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.config

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationTab(
    val id: String,
    val title: String,
    val icon: TabIcon,
    val theme: Theme,
    val url: String,
    val type: Type,
    val isSearchPage: Boolean
) {
    /**
     * Sums the id, url and type hash codes; Int addition wraps on overflow, and theme and
     * isSearchPage are left out.
     */
    fun dataHashCode() = id.hashCode() + url.hashCode() + type.hashCode()
    fun uiHashCode() = title.hashCode() + icon.hashCode()

    enum class Type {
        MODULE_PAGE,
        WEB,
        UNKNOWN
    }
}
