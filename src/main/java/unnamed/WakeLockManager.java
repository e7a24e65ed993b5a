/*
 * Creates wake locks tagged "WorkManager: " plus the given tag, using the power service of the
 * application context. Each lock is recorded with its full tag in a weak map, so an entry
 * disappears once its lock is garbage collected.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;
import androidx.work.Logger;

public final class WakeLockManager {
    public static final String logTag;

    static {
        logTag = Logger.tagWithPrefix("WakeLocks");
    }

    /**
     * A WeakHashMap is not thread-safe, so any access must lock on the map itself, as newWakeLock
     * does.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> lockTags = new WeakHashMap();

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String wakeLockTag = "WorkManager: " + tag;
        // The lock is returned unacquired; acquiring and releasing it is left to the caller.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, wakeLockTag);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = lockTags;
        synchronized (weakHashMap) {
            weakHashMap.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
