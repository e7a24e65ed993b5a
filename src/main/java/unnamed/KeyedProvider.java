/*
 * Exposes two Play services Task getters, one raw-typed and one yielding a String.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface KeyedProvider {
    Task getName();

    Task<String> getRaw();
}
