/*
 * Base holder with a shared raw HashMap, a volatile dirty flag and an onChanged hook that does
 * nothing by default.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObservableHolder {
    public final HashMap map = new HashMap<>();
    public volatile boolean dirty = false;

    public void onChanged() {
    }

}
