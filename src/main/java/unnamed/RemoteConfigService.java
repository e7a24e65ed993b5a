/*
 * Binder interface exposing a token and a connection state; both calls can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteConfigService extends IInterface
{
    String getToken() throws RemoteException;
    
    boolean isConnected() throws RemoteException;
}
