/*
 * Holds a synchronized session set; iterating it still needs locking on the set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SessionRegistry extends SessionBase {
    public final Set sessions =
            Collections.synchronizedSet(new HashSet());
}
