/*
 * Base for host-owned components that need one-time setup. The constructor counts the component on
 * its host. Either initialize() or initializeIfNeeded() then notifies the host and sets the flag,
 * and a second call to either throws. checkInitialized() guards later use.
 */
package unnamed;

public abstract class InitializableComponent extends HostedComponent {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializableComponent(final ServiceHost host) {
        super(host);
        this.host.componentCount++;
    }

    /**
     * Hook run by {@link #initialize()} before the component is marked as initialized.
     */
    public void canInitialize() {
    }

    public final void checkInitialized() {
        if (this.isInitialized()) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.canInitialize();
        this.host.onComponentInitialized();
        this.initialized = true;
    }

    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves the component uninitialized, and the host is not notified, so a
        // later call may try again.
        if (this.onInitialize()) {
            return;
        }
        this.host.onComponentInitialized();
        this.initialized = true;
    }
}
