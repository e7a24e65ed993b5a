package dk.tallazo.tv2regionerne.shared_entities.domain.config

/**
 * fallbackUrl is null unless given; name alone then identifies the icon.
 */
data class TabIcon(
    val name: String,
    val fallbackUrl: String? = null
)
