/*
 * Client-side binder proxy for the cast device controller interface; disconnect sends transaction
 * code 1 with a parcel from obtainParcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class CastDeviceControllerProxy extends RemoteProxy {
    public CastDeviceControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void disconnect() throws RemoteException {
        transact(1, obtainParcel());
    }
}
