/*
 * Tab icon read by Moshi; fallbackUrl defaults to null when absent.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabIcon(
    val name: String,
    val fallbackUrl: String? = null
)
