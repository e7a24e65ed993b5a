package dk.brarono.shapeplus.core.common.entities

/**
 * Meta-data object holding platform, package name, and version name data.
 */
data class AppData(
    val platform: String = "android", // NOTE: Should never be changed!
    val packageName: String = "",
    val versionName: String = "", // fx: `1.0.0`
)
