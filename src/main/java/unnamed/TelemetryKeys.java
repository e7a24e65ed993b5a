/*
 * Declares the client telemetry API feature and an array that lists it as the only key.
 */
package unnamed;

public final class TelemetryKeys {
    public static final ApiFeature CLIENT_TELEMETRY_KEY = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature[] ALL_KEYS = {CLIENT_TELEMETRY_KEY};
}
