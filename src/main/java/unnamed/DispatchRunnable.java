package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable for several jobs; kind picks the branch in run(), and primary and secondary hold
 * that branch's arguments, so their types depend on kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /* Left out: kind 0's constructor; cast-framework's CastSessionManager and StatusUpdate wait for the library copies.
    public DispatchRunnable(CastSessionManager castSessionManager, StatusUpdate statusUpdate) {
        this.kind = 0;
        this.primary = castSessionManager;
        this.secondary = statusUpdate;
    }
    */

    @Override
    public final void run() {
        /* Left out: every kind is a library one that waits for the library copies: 0 cast-framework's application status (CastSessionManager, StatusUpdate, CastListeners, Logger, ObjectUtils), 2 mediarouter's route update (MediaRouterBridge, an obfuscated mediarouter type), 3 and the rest play-services measurement internals (AnalyticsService, UserProperty, EventParcel, ConditionalUserProperty, Checks, AnalyticsKeys). No kind is the app's.
        int kind = this.kind;
        // Kind 0 tells the active callback about an application status change, but only when the
        // status differs from the last one or this is the first update.
        if (kind == 0) {
            CastSessionManager castSessionManager = (CastSessionManager) this.primary;
            StatusUpdate statusUpdate = (StatusUpdate) this.secondary;
            Logger logger = CastSessionManager.TAG;
            String status = statusUpdate.status;
            boolean z = !ObjectUtils.equal(status, castSessionManager.applicationStatusChanged);
            if (z) {
                castSessionManager.applicationStatusChanged = status;
            }
            CastSessionManager.TAG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(castSessionManager.firstStatusUpdate));
            CastListeners.Callback callback = castSessionManager.activeMediaStatusCallback;
            if (callback != null && (z || castSessionManager.firstStatusUpdate)) {
                callback.onApplicationStatusChanged();
            }
            // Cleared after every update, so later unchanged statuses reach no callback.
            castSessionManager.firstStatusUpdate = false;
            return;
        }
        if (kind == 2) {
            ((MediaRouterBridge) this.primary).applyRouteUpdate((androidx.mediarouter.media.g) this.secondary);
            return;
        }
        // Kind 3 checks the bundle, then builds and stores a conditional user property.
        if (kind == 3) {
            AnalyticsService analyticsService = (AnalyticsService) this.secondary;
            Bundle bundle2 = (Bundle) this.primary;
            analyticsService.ensureInitialized();
            analyticsService.ensureStarted();
            Checks.checkNotNull(bundle2);
            String string = bundle2.getString("name");
            String string2 = bundle2.getString("origin");
            // Name and origin must be non-empty and value must be present, or the check throws
            // before any work is done.
            Checks.checkNotEmpty(string);
            Checks.checkNotEmpty(string2);
            Checks.checkNotNull(bundle2.get("value"));
            // When measurement is disabled, the update is logged and dropped rather than stored.
            if (!analyticsService.measurement.isEnabled()) {
                analyticsService.measurement.logger().debug.log("Conditional property not set since app measurement is disabled");
                return;
            }
            UserProperty userProperty = new UserProperty(string, bundle2.getLong("triggered_timestamp"), bundle2.get("value"), string2);
            EventParcel triggeredEvent;
            EventParcel timedOutEvent;
            EventParcel expiredEvent;
            // If any of the three events cannot be built, the whole property is dropped without
            // being stored.
            try {
                triggeredEvent = analyticsService.measurement.analytics().createEvent(bundle2.getString("app_id"), bundle2.getString("triggered_event_name"), bundle2.getBundle("triggered_event_params"), string2, 0L, true);
                timedOutEvent = analyticsService.measurement.analytics().createEvent(bundle2.getString("app_id"), bundle2.getString("timed_out_event_name"), bundle2.getBundle("timed_out_event_params"), string2, 0L, true);
                expiredEvent = analyticsService.measurement.analytics().createEvent(bundle2.getString("app_id"), bundle2.getString("expired_event_name"), bundle2.getBundle("expired_event_params"), string2, 0L, true);
            } catch (IllegalArgumentException e) {
                return;
            }
            ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(bundle2.getString("app_id"), string2, userProperty, bundle2.getLong("creation_timestamp"), false, bundle2.getString("trigger_event_name"), timedOutEvent, bundle2.getLong("trigger_timeout"), triggeredEvent, bundle2.getLong("time_to_live"), expiredEvent);
            analyticsService.measurement.serviceClient().setConditionalUserProperty(conditionalUserProperty);
            return;
        }
        // Any other kind reads the settings flag into the reference and then wakes a thread
        // waiting on it. The notify sits in finally so the waiter wakes even if the read throws.
        synchronized ((AtomicReference) this.primary) {
            try {
                ((AtomicReference) this.primary).set(((AnalyticsService) this.secondary).measurement.config.getValue(((AnalyticsService) this.secondary).measurement.identity().getAppId(), AnalyticsKeys.SETTINGS_FLAG));
            } finally {
                ((AtomicReference) this.primary).notify();
            }
            return;
        }
        */
    }

    /**
     * Kind 2 passes a route update to the bridge.
     */
    public DispatchRunnable(Object obj, Object obj2) {
        this.kind = 2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The kind is the caller's; only 3 and kinds outside 0 and 2 fit the argument types used in
     * run().
     */
    /* Left out: play-services measurement's AnalyticsService waits for the library copies.
    public DispatchRunnable(AnalyticsService analyticsService, Object obj, int i) {
        this.kind = i;
        this.secondary = analyticsService;
        this.primary = obj;
    }
    */
}
