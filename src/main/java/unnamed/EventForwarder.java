/*
 * Passes each J call's event name, payload, Bundle and id unchanged to analyticsDelegate.a, and
 * returns the delegate's identity hash from f, so forwarders around the same delegate give the
 * same f value.
 */
package unnamed;

import android.os.Bundle;

public final class EventForwarder extends o65 {

    public final qh5 analyticsDelegate;

    public EventForwarder(qh5 analyticsDelegate) {
        this.analyticsDelegate = analyticsDelegate;
    }

    @Override
    public final void J(String eventName, String payload, Bundle analyticsData, long sessionId) {
        analyticsDelegate.a(eventName, payload, analyticsData, sessionId);
    }

    @Override
    public final int f() {
        return System.identityHashCode(analyticsDelegate);
    }
}
