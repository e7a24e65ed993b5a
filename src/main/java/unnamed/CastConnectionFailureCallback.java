/*
 * Turns a failure exception into a status code and reports that code, together with the stored
 * request id and a null third argument, to each o05 listener in the owner's `c.c.d` list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CastConnectionFailureCallback implements ar2 {

    public final l25 owner;
    public final long requestId;

    public CastConnectionFailureCallback(l25 owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void g(Exception exc) {
        // fallback status code when the failure carries none
        int statusCode = 13;
        // Only a w7 exception supplies its own code, read from `v.w`; every other exception keeps
        // 13.
        if (exc instanceof w7) {
            statusCode = ((w7) exc).v.w;
        }
        Iterator it = ((List) this.owner.c.c.d).iterator();
        while (it.hasNext()) {
            ((o05) it.next()).b(this.requestId, statusCode, null);
        }
    }
}
