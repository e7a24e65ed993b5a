/*
 * Runs on request to look up an app instance id for the given app id and origin. It takes the
 * service client from service.a, checks the calling thread and initialization, and builds app
 * metadata with false as its flag. It then hands an AppInstanceIdTask carrying the ids, metadata
 * and callback to runOrQueue. All four inputs are fixed at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppInstanceIdRunnable implements Runnable {
    public final ResultCallback callback;
    public final String appId;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public AppInstanceIdRunnable(AppMeasurementDynamiteService service, ResultCallback callback, String appId, String origin) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.service.a.getServiceClient();
        ResultCallback resultCallback = this.callback;
        String appId = this.appId;
        String origin = this.origin;
        // Both checks run before the metadata is read, so a call from the wrong thread or before
        // setup stops here.
        client.checkThread();
        client.checkInitialized();
        AppMetadata appMetadata = client.getAppMetadata(false);
        client.runOrQueue(new AppInstanceIdTask(client, appId, origin, appMetadata, resultCallback));
    }
}
