package unnamed

import android.content.pm.PackageManager

/**
 * Features that depend on what the device offers.
 */
object FeatureFlags {
    /**
     * The player page enters picture-in-picture on leaving only where the device supports it.
     */
    val pictureInPictureEnabled: Lazy<Boolean> = lazy {
        appContext().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }
}
