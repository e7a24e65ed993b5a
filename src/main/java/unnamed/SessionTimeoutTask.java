/*
 * Runnable that stores a session timeout in milliseconds into the owner's core preferences, then
 * logs the value at verbose level.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final AnalyticsService owner;
    public final long timeoutMillis;

    @Override
    public final void run() {
        this.owner.core.preferences().sessionTimeout.set(this.timeoutMillis);
        this.owner.core.logger().verbose.log("Session timeout duration set", this.timeoutMillis);
    }

    public SessionTimeoutTask(AnalyticsService analyticsService, long timeoutMillis) {
        this.owner = analyticsService;
        this.timeoutMillis = timeoutMillis;
    }
}
