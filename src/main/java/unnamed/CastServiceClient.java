/*
 * Service client for the Cast device controller service. It gives the base ServiceClient the bind
 * action, the interface descriptor, the feature list and the minimum version, and turns the bound
 * binder into a CastServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Within the same process the binder may hand back its local implementation, which is then
        // used directly. A remote binder is wrapped in a new proxy instead. The descriptor must
        // match getServiceDescriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (queryLocalInterface instanceof CastServiceProxy) {
            return (CastServiceProxy) queryLocalInterface;
        }
        return new CastServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return CastFeatures.FEATURES;
    }

    public CastServiceClient(Context context, Looper looper, ClientSettings settings, BaseServiceClient.ConnectionCallbacks callbacks, BaseServiceClient.ConnectionFailedListener failedListener) {
        super(context, looper, 161, settings, callbacks, failedListener);
    }
}
