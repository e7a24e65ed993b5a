/*
 * A binder interface whose one call returns a ServiceHandle and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteServiceInterface extends IInterface {
    ServiceHandle getRemoteService() throws RemoteException;
}
