/*
 * Checks whether the com.android.vending package reports a version code of at least a fixed
 * minimum. A missing package manager, or any exception during the lookup, is logged as a warning
 * and answered with false.
 */
package unnamed;

public final class PlayStoreVersionChecker {
    public final MeasurementService analytics;

    public PlayStoreVersionChecker(MeasurementComponent component) {
        this.analytics = component.service;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            PackageManagerWrapper packageManager = Wrappers.packageManager(this.analytics.context);
            if (packageManager == null) {
                this.analytics.getLogger().warn.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            this.analytics.getLogger().warn.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
