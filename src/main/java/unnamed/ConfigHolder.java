/*
 * Keeps one lazily created shared holder for a mutable telemetry configuration, plus a fixed
 * default configuration built once as a constant.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConfigHolder {

    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static ConfigHolder instance;
    public RootTelemetryConfiguration config;

    /**
     * Creation happens under the class lock, so concurrent first calls all receive the same
     * instance.
     */
    public static synchronized ConfigHolder getInstance() {
        ConfigHolder configHolder;
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                instance = new ConfigHolder();
            }
            configHolder = instance;
        }
        return configHolder;
    }
}
