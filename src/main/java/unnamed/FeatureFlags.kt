/*
 * Device feature switches, each read from the package manager whenever it is accessed.
 */
package unnamed

import android.content.pm.PackageManager

/**
 * Features that depend on what the device offers.
 */
object FeatureFlags {
    /**
     * The player page enters picture-in-picture on leaving only where the device supports it.
     */
    val pictureInPictureEnabled = SystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * A flag that is on where the device has the feature.
     */
    class SystemFeature(private val name: String) {
        // Not cached: every read asks the package manager of appContext() again.
        val value: Boolean
            get() = appContext().packageManager.hasSystemFeature(name)
    }
}
