/*
 * Completion listener that turns the outcome of an API call into a TelemetryMessage and posts it
 * to the ApiManager's handler. onComplete checks the connection, the global ReportConfig and,
 * through getTelemetryConfig, the client's per-request TelemetryConfig. From these it decides
 * whether timing is tracked and which flag, timeout and rate to send. The status and error codes
 * come from the task result: success, cancellation, an ApiException's Status, or any other
 * failure.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryReporter<T> implements OnCompleteListener<T> {
    public final ApiManager manager;
    public final int requestId;
    public final ApiKey<?> apiKey;
    /**
     * Wall-clock start time in millis. A value above 0 turns timing on, and it is sent as the call
     * start.
     */
    public final long intervalMillis;
    /**
     * SystemClock.elapsedRealtime at the start of the call, used to compute the duration.
     */
    public final long startElapsedMillis;

    public TelemetryReporter(ApiManager apiManager, int requestId, ApiKey apiKey, long intervalMillis, long startElapsedMillis) {
        this.manager = apiManager;
        this.requestId = requestId;
        this.apiKey = apiKey;
        this.intervalMillis = intervalMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns the client's TelemetryConfig only when it exists, is enabled and admits requestId. A
     * non-null allowedTypes is checked alone and blockedTypes is then ignored; with neither list
     * every id passes. Finally the connection's attempt must be below maxDelayMillis. Example:
     * allowedTypes {1, 4} with requestId 3 gives null.
     */
    public static TelemetryConfig getTelemetryConfig(ConnectionState<?> connectionState, ViewHolderRef<?> viewHolderRef, int requestId) {
        RequestSettings requestSettings = viewHolderRef.settings;
        TelemetryConfig telemetryConfig = requestSettings == null ? null : requestSettings.config;
        if (telemetryConfig == null || !telemetryConfig.enabled) {
            return null;
        }
        int[] allowedTypes = telemetryConfig.allowedTypes;
        if (allowedTypes != null) {
            boolean found = false;
            int length = allowedTypes.length;
            for (int index = 0; index < length; index++) {
                if (allowedTypes[index] == requestId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        } else {
            int[] blockedTypes = telemetryConfig.blockedTypes;
            if (blockedTypes != null) {
                boolean found = false;
                int length = blockedTypes.length;
                for (int index = 0; index < length; index++) {
                    if (blockedTypes[index] == requestId) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    return null;
                }
            }
        }
        if (connectionState.attempt < telemetryConfig.maxDelayMillis) {
            return telemetryConfig;
        }
        return null;
    }

    @Override
    public final void onComplete(NullableReader<T> nullableReader) {
        // Nothing is reported unless the manager is connected, the global config is missing or
        // enabled, and the connection's client is a ViewHolderRef.
        if (this.manager.isConnected()) {
            ReportConfig reportConfig = ConfigHolder.getInstance().config;
            boolean enabled = reportConfig == null || reportConfig.enabled;
            if (enabled) {
                ApiManager apiManager = this.manager;
                ApiKey<?> apiKey = this.apiKey;
                ConnectionState connectionState = (ConnectionState) apiManager.clients.get(apiKey);
                if (connectionState != null) {
                    ServiceApi.ClientHolder clientHolder = connectionState.client;
                    if (clientHolder instanceof ViewHolderRef) {
                        ViewHolderRef viewHolderRef = (ViewHolderRef) clientHolder;
                        long startMillis = this.intervalMillis;
                        boolean trackTime;
                        if (startMillis > 0) {
                            trackTime = true;
                        } else {
                            trackTime = false;
                        }
                        int sessionId = viewHolderRef.sessionId;
                        int defaultFlag;
                        int timeout;
                        int sampleRate;
                        // A global config supplies the defaults. A client that has settings and is
                        // not finished then overrides trackTime and sampleRate from its own
                        // config, and a null config from getTelemetryConfig drops the report
                        // entirely.
                        if (reportConfig != null) {
                            trackTime &= reportConfig.trackTime;
                            timeout = reportConfig.defaultTimeout;
                            sampleRate = reportConfig.defaultSampleRate;
                            defaultFlag = reportConfig.defaultFlag;
                            boolean hasSettings;
                            if (viewHolderRef.settings != null) {
                                hasSettings = true;
                            } else {
                                hasSettings = false;
                            }
                            if (hasSettings && !viewHolderRef.isFinished()) {
                                TelemetryConfig telemetryConfig = getTelemetryConfig(connectionState, viewHolderRef, this.requestId);
                                if (telemetryConfig == null) {
                                    return;
                                }
                                // Timing is tracked only if the config is reportable and a start
                                // time was given; this replaces the global trackTime.
                                if (!(!telemetryConfig.reportable || this.intervalMillis <= 0)) {
                                    trackTime = true;
                                } else {
                                    trackTime = false;
                                }
                                sampleRate = telemetryConfig.maxDelayMillis;
                            }
                        } else {
                            // Without a global config fixed defaults apply, and trackTime keeps
                            // the value it got from intervalMillis.
                            defaultFlag = 0;
                            timeout = 5000;
                            sampleRate = 100;
                        }
                        ApiManager apiManager2 = this.manager;
                        int statusCode = 0;
                        int connectionErrorCode;
                        // Success gives codes 0 and 0, cancellation gives 100 and -1, and a
                        // failure that is not an ApiException gives 101 and -1.
                        if (nullableReader.isSuccessful()) {
                            connectionErrorCode = 0;
                        } else if (nullableReader.isCanceled()) {
                            statusCode = 100;
                            connectionErrorCode = -1;
                        } else {
                            Exception exception = nullableReader.getException();
                            // For an ApiException both codes come from its Status, with -1 when
                            // the Status holds no ConnectionResult.
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).status;
                                statusCode = status.w;
                                ConnectionResult connectionResult = status.z;
                                connectionErrorCode = connectionResult == null ? -1 : connectionResult.errorCode;
                            } else {
                                statusCode = 101;
                                connectionErrorCode = -1;
                            }
                        }
                        long callStartMillis;
                        long callEndMillis;
                        int durationMillis;
                        // Example: started at elapsed 1000 and completing at elapsed 1350 gives
                        // durationMillis 350. Without timing, both times are 0 and the duration is
                        // -1.
                        if (trackTime) {
                            callStartMillis = this.intervalMillis;
                            callEndMillis = System.currentTimeMillis();
                            durationMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
                        } else {
                            callStartMillis = 0L;
                            callEndMillis = 0L;
                            durationMillis = -1;
                        }
                        TelemetryMessage telemetryMessage = new TelemetryMessage(this.requestId, statusCode, connectionErrorCode, callStartMillis, callEndMillis, null, null, sessionId, durationMillis);
                        Handler handler = apiManager2.handler;
                        // The report is handed to the handler's thread as message 18 rather than
                        // being processed here.
                        handler.sendMessage(handler.obtainMessage(18, new MessageWrapper(telemetryMessage, defaultFlag, timeout, sampleRate)));
                    }
                }
            }
        }
    }
}
