/*
 * Runnable that captures a service, callback, name, origin and flag. When run, it queues a
 * ServiceCallTask carrying them on the client obtained from the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementTask implements Runnable {

	public final AppMeasurementDynamiteService service;
	public final MeasurementCallback callback;
	public final String name;
	public final String origin;
	public final boolean internal;

	public MeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback measurementCallback, String str, String str2, boolean z) {
		this.service = appMeasurementDynamiteService;
		this.callback = measurementCallback;
		this.name = str;
		this.origin = str2;
		this.internal = z;
	}

	@Override
	public final void run() {
		MeasurementServiceClient client = this.service.a.getServiceClient();
		MeasurementCallback callback = this.callback;
		String name = this.name;
		String origin = this.origin;
		boolean internal = this.internal;
		// The thread and initialization checks run before metadata is built and the call is
		// queued. createAppMetadata receives false, and the captured flag travels unchanged to
		// ServiceCallTask.
		client.checkOnWorkerThread();
		client.checkInitialized();
		AppMetadata metadata = client.createAppMetadata(false);
		client.runOnService(new ServiceCallTask(client, name, origin, metadata, internal, callback));
	}
}
