/*
 * Binder interface: it extends IInterface, and every one of its fifteen methods declares
 * RemoteException. Eleven methods take an EventCallback. getEncodedData, getFeeds, getItemsByKey
 * and recordEvent take none and either return their result directly or return nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteDataService extends IInterface {
    void disconnect(EventCallback eventCallback) throws RemoteException;

    byte[] getEncodedData(EventParams eventParams, String str) throws RemoteException;

    List<ConditionalEvent> getFeeds(String str, String str2, String str3) throws RemoteException;

    /**
     * Takes a callback and also returns a list directly.
     */
    List<ConditionalEvent> getFeedsFor(String str, String str2, EventCallback eventCallback) throws RemoteException;

    String getIdentifier(EventCallback eventCallback) throws RemoteException;

    List<UserProperty> getItemsByKey(String str, String str2, String str3, boolean z) throws RemoteException;

    void putFeed(ConditionalEvent conditionalEvent, EventCallback eventCallback) throws RemoteException;

    List<UserProperty> queryItemsFiltered(String str, String str2, boolean z, EventCallback eventCallback) throws RemoteException;

    /**
     * A long followed by three strings, with no callback and no result.
     */
    void recordEvent(long j, String str, String str2, String str3) throws RemoteException;

    void removeAllListeners(EventCallback eventCallback) throws RemoteException;

    void sendRequest(Bundle bundle, EventCallback eventCallback) throws RemoteException;

    void start(EventCallback eventCallback) throws RemoteException;

    void stop(EventCallback eventCallback) throws RemoteException;

    void writeData(EventParams eventParams, EventCallback eventCallback) throws RemoteException;

    void writeItem(UserProperty userProperty, EventCallback eventCallback) throws RemoteException;
}
