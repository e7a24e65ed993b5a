/*
 * Config data as read from JSON, converted into the domain Config by unwrap, which also unwraps
 * the nested navigation.
 */
package dk.tallazo.tv2regionerne.feature_config.data.dtos

import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation produces the adapter; navigation and anonymousUserId are non-null, so the
 * JSON must contain them.
 */
@JsonClass(generateAdapter = true)
data class ConfigEntity(
    val navigation: NavigationEntity,
    val anonymousUserId: String,
    val privacyPolicy: String?,
    val useImmersiveHeader: Boolean?,
) {
    /**
     * A missing useImmersiveHeader becomes false.
     */
    fun unwrap(): Config = Config(
        navigation = navigation.unwrap(),
        anonymousUserId = anonymousUserId,
        privacyPolicy = privacyPolicy,
        useImmersiveHeader = useImmersiveHeader ?: false,
    )
}
