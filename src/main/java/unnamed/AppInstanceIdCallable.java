/*
 * Implements a Callable whose call() returns the app instance id from the service's app info, but
 * only when both the stored consent for the request's app id and the request's consent settings
 * allow analytics storage; otherwise it logs a warning and returns null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final MeasurementService analytics;
    public final AppMetadata request;

    @Override
    public final Object call() throws Exception {
        MeasurementService service = this.analytics;
        String str = this.request.appId;
        // A null app id throws NullPointerException here, before any consent is looked up.
        Objects.requireNonNull(str, "null reference");
        if (service.getConsent(str).allowsAnalyticsStorage() && TrackedRequest.parse(this.request.consentSettings).allowsAnalyticsStorage()) {
            return this.analytics.getAppInfo(this.request).getAppInstanceId();
        }
        this.analytics.logger().warningLog.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }

    public AppInstanceIdCallable(MeasurementService service, AppMetadata metadata) {
        this.analytics = service;
        this.request = metadata;
    }
}
