/*
 * Glide lifecycle listener whose start, stop and destroy callbacks do nothing. It serves where a
 * listener is required but no action is.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {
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
