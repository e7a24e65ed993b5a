package unnamed;

/**
 * Lifecycle callbacks that ignore every event; a placeholder where an observer is required.
 */
public final class NoOpLifecycleObserver implements LifecycleCallbacks {
    @Override // unnamed.LifecycleCallbacks
    public void onStop() {
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStart() {
    }

    @Override // unnamed.LifecycleCallbacks
    public void onDestroy() {
    }
}
