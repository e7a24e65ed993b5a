/*
 * A contract for a string-keyed store of session entries. Callers can check the connection and
 * whether a key exists, save a value with a time and static session metadata, and get a file
 * provider for a key.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface RecordStore {
    NativeSessionFileProvider getEntry(String key);
    boolean isConnected();
    boolean containsEntry(String key);
    void storeEntry(String key, String value, long time, StaticSessionData entryMetadata);
}
