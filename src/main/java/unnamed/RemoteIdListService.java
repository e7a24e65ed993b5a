/*
 * Binder interface for fetching span sizes and an item list; each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteIdListService extends IInterface {
    int[] getSpanSizes() throws RemoteException;

    List getItemList() throws RemoteException;
}
