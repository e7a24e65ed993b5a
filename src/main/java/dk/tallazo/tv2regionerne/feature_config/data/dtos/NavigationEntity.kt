/*
 * Holds the tab bar entities from config JSON; unwrap maps each of them, in order, into a
 * Navigation domain object.
 */
package dk.tallazo.tv2regionerne.feature_config.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.config.NavigationTabEntity

import unnamed.Navigation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NavigationEntity(
    val tabBar: List<NavigationTabEntity>,
) {
    fun unwrap(): Navigation = Navigation(tabBar.map { it.unwrap() })
}
