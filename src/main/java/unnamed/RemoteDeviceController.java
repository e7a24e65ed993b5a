/*
 * Binder interface to a remote device controller covering listener registration, DeviceInfo
 * queries and muting; each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDeviceController extends IInterface {
    void registerListener(RemoteListener remoteListener) throws RemoteException;

    DeviceInfo getState() throws RemoteException;

    DeviceInfo getDevice() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void unregisterListener(RemoteListener remoteListener) throws RemoteException;
}
