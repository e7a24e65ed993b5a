/*
 * Icon reference for a tab: a required name plus an optional fallbackUrl, both copied unchanged
 * into the domain TabIcon.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.config

import dk.tallazo.tv2regionerne.shared_entities.domain.config.TabIcon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabIconEntity(
    val name: String,
    val fallbackUrl: String? = null
) {
    fun unwrap(): TabIcon = TabIcon(name, fallbackUrl)
}
